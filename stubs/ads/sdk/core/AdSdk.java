/*
 * Stand-in for the outside ad SDK that Utou4Statistics starts, which can't be had here: it keeps
 * what it was given and shows no ads.
 */
package ads.sdk.core;

import android.app.Activity;

public class AdSdk {
	public static String appId;
	public static Activity started;

	public static void setAppId(String id) {
		appId = id;
	}

	public static void oubtanpeizhi(int a, int b) {
	}

	public static void kuaijiepeizhi(int a, int b) {
	}

	public static void start(Activity activity) {
		started = activity;
	}
}
