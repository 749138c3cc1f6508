/*
 * Keeps one animation init parser for the whole game in a static field. Each call to the setter
 * replaces the previous one.
 */
package com.sg.synefen.core.animation;

/** Holds the game's animation init parser. */
public class GAnimationManager {
	/** What a game hands in to set up its animations. */
	public interface GAnimationInitParser {
	}

	/**
	 * This field is static, so there is one parser per process and null until the setter is
	 * called.
	 */
	static GAnimationInitParser parser;

	public static void setAnimationInitParser(GAnimationInitParser parser) {
		GAnimationManager.parser = parser;
	}
}
