/* Stand-in for an outside SDK's start in OStart.onCreate, which can't be had here: it does nothing. */
package org.ci;

import android.app.Activity;

public class SdkBootstrap {
	public static void dm(Activity activity) {
	}
}
