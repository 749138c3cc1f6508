/*
 * Saves a Serializable object with Java serialization into a local file named "record" plus the
 * id, so id 0 writes "record0".
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** 存档：record id is a local file. */
public class GRecord {

	public static void writeRecord(int id, Serializable data) {
		// write(false) replaces the old file instead of appending, so each save holds only the
		// latest object.
		try (ObjectOutputStream out = new ObjectOutputStream(Gdx.files.local("record" + id).write(false))) {
			out.writeObject(data);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
