/*
 * Base of every screen: all of them draw on the shared GStage. Showing a screen calls init. Each
 * frame the stage acts, then draws, then the screen's run executes. Hiding clears every layer and
 * then calls dispose, and setScreen hands over through libGDX's Game, which hides the old screen
 * before showing the new one.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;

/** A screen on GStage: init when shown, run every frame, dispose when another screen comes. */
public abstract class GScreen implements Screen {

	public abstract void init();

	public abstract void run();

	public abstract void dispose();

	/** Switches the game's screen. */
	public void setScreen(GScreen screen) {
		((Game) Gdx.app.getApplicationListener()).setScreen(screen);
	}

	@Override
	public void show() {
		init();
	}

	@Override
	public void render(float delta) {
		// GStage.init must have run first, or stage is still null here.
		GStage.stage.act(delta);
		GStage.stage.draw();
		// run comes after drawing, so changes it makes show up only on the next frame.
		run();
	}

	@Override
	public void resize(int width, int height) {
		// The final true centres the camera on the stretched viewport after each resize.
		GStage.stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	/** Takes this screen's actors off the stage. */
	@Override
	public void hide() {
		// Clearing every layer removes all actors of this screen, including those added in a
		// different layer. The next screen therefore starts from an empty stage.
		for (Group layer : GStage.layers) {
			layer.clearChildren();
		}
		// dispose runs after the actors are already off the stage.
		dispose();
	}
}
