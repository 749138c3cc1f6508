/*
 * An InputListener whose touchUp still arrives when touchDown returned false. Normally the stage
 * then gives it no touch focus, and the release never comes.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/** An InputListener that gets its touchUp after a touchDown on its actor, whatever touchDown returned. */
public class MyInputListener extends InputListener {

	@Override
	public boolean handle(Event e) {
		boolean handled = super.handle(e);
		// Only touch-downs that no other path handled get the extra focus. A true from touchDown
		// already gets focus from the stage.
		if (!handled && e instanceof InputEvent && ((InputEvent) e).getType() == InputEvent.Type.touchDown) {
			InputEvent event = (InputEvent) e;
			// Touch focus makes the stage send this pointer's later touchUp and touchDragged
			// events back to this listener and actor.
			event.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), event.getPointer(),
					event.getButton());
		}
		// Returning the original result keeps the event unhandled, so other listeners still see
		// the touch-down.
		return handled;
	}
}
