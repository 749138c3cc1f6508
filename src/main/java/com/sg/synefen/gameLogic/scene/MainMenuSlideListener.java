/*
 * Steps a main menu carousel one page per release. The group moves left one game width each time
 * and jumps back to the start after the last page. There is no animation; the group moves at once.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyInputListener;

/**
 * Built on MyInputListener so that touchUp still arrives although touchDown returns false.
 */
class MainMenuSlideListener extends MyInputListener {
    final MyMainMenu mainMenu;
    final Group group;
    MainMenuSlideListener(MyMainMenu mainMenu, Group group){
        this.mainMenu = mainMenu;
        this.group = group;
    }

    @Override
    public boolean touchDown(	InputEvent event,
                                 float x,
                                 float y,
                                 int pointer,
                                 int button) {
        // false leaves the touch-down unhandled, so other listeners on the way still get it.
        return false;
    }

    @Override
    public void touchUp(	InputEvent event,
                             float x,
                             float y,
                             int pointer,
                             int button) {
        // -5088 is six 848-wide pages. Starting at 0, each release steps -848, and exactly -5088
        // jumps back to 0. An offset that is not a multiple of 848 never wraps.
        if(group.getX()==-5088){
            // This returns the group from its last page to x 0.
            group.moveBy(5088, 0);
        }else{
            group.moveBy(-GMain.GAME_WIDTH, 0);
        }
    }

}
