/*
 * Stand-in for the channel SDK behind SGUnity (sign-in, billing, pause screen, more games), which
 * can't be had here. It only notes each call in calls. Billing answers unpaid; only a
 * test's own call to setPaid makes it answer paid.
 */
package sdk.channel;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ChannelSdk {
	public static final List<String> calls = new ArrayList<String>();
	private static boolean paid = false;

	public static void setPaid(boolean paid) {
		ChannelSdk.paid = paid;
	}

	/** Any call but pay: init, login, pause, moreGame and the activity's lifecycle. */
	public static void call(Activity activity, String what) {
		calls.add(what);
	}

	public static boolean pay(Activity activity, String payCode) {
		calls.add("pay " + payCode);
		return paid;
	}
}
