/*
 * Unpacks the bundled res.zip into local storage once per game version. A version.txt marker
 * records which version has been unpacked.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Util {

	/** Unzips the bundled res.zip into local storage once per version, marked in version.txt. */
	public static void unzipToLocal(String version) {
		FileHandle marker = Gdx.files.local("version.txt");
		// When the marker already equals version, nothing is unpacked. When "1" is stored and "2"
		// is passed, everything is unpacked again.
		if (marker.exists() && marker.readString("utf-8").equals(version)) {
			return;
		}
		try (ZipInputStream zip = new ZipInputStream(Gdx.files.internal("res.zip").read())) {
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
				if (!entry.isDirectory()) {
					// copyStreamToByteArray reads the ZipInputStream up to the end of the current
					// entry only. Directory entries are skipped because writing a file creates its
					// parent folders.
					Gdx.files.local(entry.getName()).writeBytes(StreamUtils.copyStreamToByteArray(zip), false);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		// The marker is written only after every entry has been unpacked, so a failed run is
		// retried on the next start.
		marker.writeString(version, false, "utf-8");
	}
}
