package org.ci;

import android.app.Activity;

/** Stand-in for an outside SDK's start, which can't be had here: it does nothing. */
public class SdkBootstrap {
	public static void dm(Activity activity) {
	}
}
