/*
 * Opens the VIP view when a touch on its actor is released, through the static MyMainMenu.initVIP.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.gameLogic.MyInputListener;

class MainMenuVipListener extends MyInputListener {
    final MyMainMenu mainMenu;
    MainMenuVipListener(MyMainMenu mainMenu){
        this.mainMenu = mainMenu;
    }

    @Override
    public boolean touchDown(	InputEvent event,
                                 float x,
                                 float y,
                                 int pointer,
                                 int button) {
        // Every press returns false; the VIP view is opened only from touchUp.
        return false;
    }

    @Override
    public void touchUp(	InputEvent event,
                             float x,
                             float y,
                             int pointer,
                             int button) {
        MyMainMenu.initVIP();
    }

}
