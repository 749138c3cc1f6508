/*
 * Owns the game's single Stage and one Group per GLayer, stacked in enum order. Screens add actors
 * by layer and never to the stage directly. init must run once before any screen renders.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/** The one Stage of the game, with a Group per GLayer. */
public class GStage {
	static Stage stage;
	/**
	 * The array size follows GLayer, so each layer's ordinal is its index.
	 */
	static final Group[] layers = new Group[GLayer.values().length];

	public static void init(float width, float height) {
		stage = new Stage(new StretchViewport(width, height));
		for (GLayer layer : GLayer.values()) {
			layers[layer.ordinal()] = new Group();
			// Groups are added in ordinal order, and later actors draw on top, so top lies above
			// bottom.
			stage.addActor(layers[layer.ordinal()]);
		}
		// The stage becomes the input processor, which is how listeners on actors receive touches.
		Gdx.input.setInputProcessor(stage);
	}

	public static Group getLayer(GLayer layer) {
		return layers[layer.ordinal()];
	}

	public static void addToLayer(GLayer layer, Actor actor) {
		getLayer(layer).addActor(actor);
	}

	public static void removeActor(GLayer layer, Actor actor) {
		getLayer(layer).removeActor(actor);
	}
}
