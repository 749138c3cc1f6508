/*
 * A scene2d Action whose work is a callback: act forwards the frame's delta in seconds and the
 * owning actor, and the callback's return value decides when the action ends.
 */
package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** An action that runs its GActInterface every frame until that returns true. */
public class GSimpleAction extends Action {
	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}

	final GActInterface act;

	GSimpleAction(GActInterface act) {
		this.act = act;
	}

	public static GSimpleAction simpleAction(GActInterface act) {
		return new GSimpleAction(act);
	}

	@Override
	public boolean act(float delta) {
		// Returning true tells scene2d that the action is done, so the actor removes it. Returning
		// false keeps it running next frame.
		return act.run(delta, getActor());
	}
}
