/*
 * Pages a horizontally laid-out main menu group one screen width to the left on each fling, and
 * wraps back to the first page after the last one.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.sg.synefen.GMain;

/**
 * 主菜单面板滑动监听器
 */
class MainMenuFlingListener  extends ActorGestureListener {

    final MyMainMenu mainMenu;
    final Group group;
    MainMenuFlingListener (MyMainMenu mainMenu, Group group){
        this.mainMenu = mainMenu;
        this.group = group;
    }

    @Override
    public void fling(InputEvent event, float velocityX, float velocityY,
                      int button) {
        int numNotice;
        // numNotice is the index of the last page: 5 when MyGift.isCaseA is nonzero and
        // MySwitch.openActivity is on, otherwise 2.
        if(MyGift.isCaseA!=0&&MySwitch.openActivity){
            numNotice = 5;
        }else{
            numNotice = 2;
        }

        // Example with numNotice 2 and width W: x goes 0, -W, -2W over three flings, then the
        // fourth moves by 2W back to 0; fling direction and speed are not used.
        if (group.getX() == numNotice * -GMain.GAME_WIDTH) {//在最后一页时回到第一页
            group.moveBy(numNotice * GMain.GAME_WIDTH, 0);
        } else {//否则翻到下一页
            group.moveBy(-GMain.GAME_WIDTH, 0);
        }
    }

    @Override
    public void touchUp(	InputEvent event,
                             float x,
                             float y,
                             int pointer,
                             int button) {
        super.touchUp(event, x, y, pointer, button);

    }
}
