/*
 * Listener that opens the main menu's first-charge panel when a touch on its actor is released, by
 * calling initFirstCharge on the menu it was built with.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.gameLogic.MyInputListener;

class MainMenuFirstChargeListener extends MyInputListener {
    final MyMainMenu mainMenu;
    MainMenuFirstChargeListener(MyMainMenu mainMenu){
        this.mainMenu = mainMenu;
    }

    @Override
    public boolean touchDown(	InputEvent event,
                                 float x,
                                 float y,
                                 int pointer,
                                 int button) {
        // Returns false for every press; all of the work is left to touchUp.
        return false;
    }

    @Override
    public void touchUp(	InputEvent event,
                             float x,
                             float y,
                             int pointer,
                             int button) {
        mainMenu.initFirstCharge();
    }

}
