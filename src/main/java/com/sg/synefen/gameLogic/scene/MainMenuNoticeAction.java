/*
 * Final step of closing the main menu notice: removes the mask and the notice group from the top
 * layer and clears the menu's intoNotice flag.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;

class MainMenuNoticeAction implements GSimpleAction.GActInterface {
    final MainMenuNoticeListener listener;
    MainMenuNoticeAction(MainMenuNoticeListener listener){
        this.listener = listener;
    }

    @Override
    public boolean run(float delta, Actor actor)
    {
        // The advertisement call with argument 2 is made only when MySwitch.isLoading is set.
        if(MySwitch.isLoading) {
            GMain.payInter.WDJAdvertisement(2);
        }
        GStage.removeActor(GLayer.top,listener.mengban);
        GStage.removeActor(GLayer.top,listener.notice);
        listener.mainMenu.intoNotice =false;
        return true;
    }
}
