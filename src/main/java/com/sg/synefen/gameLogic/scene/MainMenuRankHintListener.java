/*
 * Shows a hint that ranked matches are not open whenever a touch on its actor is released.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.gameLogic.MyInputListener;

class MainMenuRankHintListener extends MyInputListener {
    final MyMainMenu mainMenu;
    MainMenuRankHintListener(MyMainMenu mainMenu){
        this.mainMenu = mainMenu;
    }

    @Override
    public boolean touchDown(	InputEvent event,
                                 float x,
                                 float y,
                                 int pointer,
                                 int button) {
        // Unlike the other main menu listeners here, touchDown returns true and so claims the
        // press.
        return true;
    }

    @Override
    public void touchUp(	InputEvent event,
                             float x,
                             float y,
                             int pointer,
                             int button) {
        // The hint uses the menu's static buyFont in opaque white, and 60 is passed on to hint
        // unchanged.
        MyMainMenu.hint("排位赛未开启",MyMainMenu.buyFont,new Color(1,1,1,1),60);

    }

}
