/*
 * Resolves a resource name to the copy in local storage when one exists, and otherwise to the
 * packaged internal file of the same name.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class GRes {

	/** The local file (unzipped by Util.unzipToLocal) when there is one, else the bundled asset. */
	public static FileHandle openFileHandle(String name) {
		FileHandle local = Gdx.files.local(name);
		// Checking the local copy first lets files unzipped by Util.unzipToLocal override the
		// bundled assets.
		return local.exists() ? local : Gdx.files.internal(name);
	}
}
