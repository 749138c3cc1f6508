/*
 * An image placed by anchor: (x, y) names which of its nine points lands there.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.synefen.core.util.GAssetsManager;

/** An image placed by anchor 0 to 8: rows top, middle, bottom; columns left, centre, right. */
public class MyImage extends Image {

	public MyImage(String file, float x, float y, int anchor) {
		super(GAssetsManager.getTextureRegion(file));
		// The column is anchor % 3 and the row is anchor / 3. For anchor 4 with a 100×50 image at
		// (424, 240), the position is (374, 215), so the image is centred. Anchor 6 puts its
		// bottom-left corner at (x, y).
		setPosition(x - getWidth() * (anchor % 3) / 2, y - getHeight() * (2 - anchor / 3) / 2);
	}
}
