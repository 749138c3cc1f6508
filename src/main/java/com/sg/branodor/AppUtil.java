/*
 * Ends the game by finishing the activity and then killing its own process, so nothing of it keeps
 * running; the back key is routed instead to the game's exit through GMain.payInter.
 */
package com.sg.branodor;

import android.app.Activity;

import com.sg.synefen.GMain;

public class AppUtil {

	/** Finishes the activity and ends its process. */
	public static void exitGameProcess(Activity activity) {
		activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/** The back key: the game's own exit. */
	public static void checkInfo(Activity activity) {
		GMain.payInter.exit();
	}
}
