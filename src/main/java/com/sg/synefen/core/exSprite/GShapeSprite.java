/*
 * Draws a solid rectangle by stretching a single white pixel over the actor's bounds, tinted with
 * the actor's colour. Colour and alpha actions therefore change what is drawn.
 */
package com.sg.synefen.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** A filled rectangle in the actor's colour, so colour and alpha actions change it. */
public class GShapeSprite extends Actor {
	/**
	 * This texture is shared by every instance and created on first construction. The first sprite
	 * must therefore be built on the GL thread.
	 */
	static Texture white;

	public GShapeSprite(float x, float y, float width, float height, Color color) {
		// Later instances reuse the existing texture. The pixmap is only needed to fill it, so it
		// is disposed right after upload.
		if (white == null) {
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(Color.WHITE);
			pixmap.fill();
			white = new Texture(pixmap);
			pixmap.dispose();
		}
		setBounds(x, y, width, height);
		setColor(color);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// The alpha is multiplied by parentAlpha, so a group fading out also fades this rectangle.
		// With colour alpha 0.6 and parentAlpha 0.5 the result is 0.3.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(white, getX(), getY(), getWidth(), getHeight());
		// Resetting to white keeps this tint from colouring whatever the batch draws next.
		batch.setColor(Color.WHITE);
	}
}
