/*
 * Caches one TextureRegion per file name. The first request loads the file, local copy first, and
 * every later request for the same name gets the same region.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectMap;

public class GAssetsManager {
	/**
	 * The map is static, so loaded images outlive screen changes and never load twice.
	 */
	static final ObjectMap<String, TextureRegion> regions = new ObjectMap<String, TextureRegion>();

	/** The image through GRes, loaded once. */
	public static TextureRegion getTextureRegion(String name) {
		TextureRegion region = regions.get(name);
		if (region == null) {
			// GRes prefers the unzipped local file, so updated images win over the bundled ones.
			region = new TextureRegion(new Texture(GRes.openFileHandle(name)));
			regions.put(name, region);
		}
		return region;
	}
}
