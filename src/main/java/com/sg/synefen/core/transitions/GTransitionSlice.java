/*
 * Holds the slice transition's duration, direction, slice count and interpolation in static
 * fields. Each call to init overwrites all four values.
 */
package com.sg.synefen.core.transitions;

import com.badlogic.gdx.math.Interpolation;

/** The settings of the slice transition between screens. */
public class GTransitionSlice {
	static float duration;
	static int direction;
	static int slices;
	static Interpolation interpolation;

	/**
	 * Until this is called the fields keep their Java defaults: 0, 0, 0 and null.
	 */
	public static void init(float duration, int direction, int slices, Interpolation interpolation) {
		GTransitionSlice.duration = duration;
		GTransitionSlice.direction = direction;
		GTransitionSlice.slices = slices;
		GTransitionSlice.interpolation = interpolation;
	}
}
