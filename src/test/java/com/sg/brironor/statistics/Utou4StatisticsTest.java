/*
 * Calls Utou4Statistics.init with a callback whose answer decides whether AdSdk.start runs. The
 * result is read from AdSdk's static fields and the sgdebug system property. setUp clears the
 * property and AdSdk.started before each test, since both persist across tests. It also builds a
 * fresh activity, which is online unless a test removes the network.
 */
package com.sg.brironor.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.sdk.core.AdSdk;

/** Utou4Statistics.init starts the ad SDK when the callback answers "1" while online. */
@RunWith(RobolectricTestRunner.class)
public class Utou4StatisticsTest {
	Activity activity;

	@Before
	public void setUp() {
		System.clearProperty("sgdebug");
		AdSdk.started = null;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void answerOneStartsTheAdSdk() throws Exception {
		Utou4Statistics.init(activity, () -> "1");
		assertSame(activity, AdSdk.started);
		assertEquals("YOUR_APP_ID", AdSdk.appId);
		// init appends lines to sgdebug; the last one must report the SDK as open.
		assertTrue(System.getProperty("sgdebug").endsWith("kupao2 utou4 is open\n"));
	}

	@Test
	public void answerZeroStartsNothing() throws Exception {
		Utou4Statistics.init(activity, () -> "0");
		assertNull(AdSdk.started);
		// The property exists after init even when nothing starts, since contains is called on it
		// directly.
		assertFalse(System.getProperty("sgdebug").contains("is open"));
	}

	@Test
	public void offlineReturnsAtOnce() throws Exception {
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		AtomicInteger calls = new AtomicInteger();
		// The callback counts its calls. Zero calls shows that init returns before asking when
		// offline.
		Utou4Statistics.init(activity, () -> "" + calls.incrementAndGet());
		assertEquals(0, calls.get());
		assertNull(AdSdk.started);
	}

	@Test
	public void noAnswerIsGivenUpAfterASecond() throws Exception {
		AtomicInteger calls = new AtomicInteger();
		// A null answer is asked again. The test expects init to give up after about a second of
		// wall time, so it checks 950 ms to 5 s and more than one call.
		long start = System.currentTimeMillis();
		Utou4Statistics.init(activity, () -> {
			calls.incrementAndGet();
			return null;
		});
		long took = System.currentTimeMillis() - start;
		assertTrue(took >= 950 && took < 5000);
		assertTrue(calls.get() > 1);
		assertNull(AdSdk.started);
	}
}
