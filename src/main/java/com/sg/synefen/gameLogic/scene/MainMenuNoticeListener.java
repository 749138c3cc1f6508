/*
 * Closes the main menu notice when a touch on it is released. The notice group slides down off
 * screen while the mask fades, and then MainMenuNoticeAction removes both actors and resets the
 * menu's notice flag.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.gameLogic.MyInputListener;

class MainMenuNoticeListener extends MyInputListener {
    final MyMainMenu mainMenu;
    final GShapeSprite mengban;
    final Group notice ;

    MainMenuNoticeListener(MyMainMenu mainMenu,GShapeSprite mengban,Group notice){
        this.mainMenu = mainMenu;
        this.mengban = mengban;
        this.notice = notice;
    }

    @Override
    public boolean touchDown(	InputEvent event,
                                 float x,
                                 float y,
                                 int pointer,
                                 int button) {
        return false;
    }

    @Override
    public void touchUp(	InputEvent event,
                             float x,
                             float y,
                             int pointer,
                             int button) {
        // Moves the notice to y = -GAME_HEIGHT in 0.3 seconds with an ease-out curve, which puts
        // it fully below the screen.
        Action slideOut = Actions.moveTo(0, -GMain.GAME_HEIGHT, 0.3f, Interpolation.pow3Out);
        Action remove = GSimpleAction.simpleAction(new MainMenuNoticeAction(this));
        mengban.addAction(Actions.alpha(0.1f, 0.3f));
        // The sequence makes removal wait until the slide has ended; the mask fade runs alongside
        // it and lasts the same 0.3 seconds.
        notice.addAction(Actions.sequence(slideOut, remove));
    }

}
