/*
 * Checks what launching OStart sets up: the AndroidPay payInter bound to the activity, the channel
 * SDK's init and login calls, the network switch, and the first screen. The relaunch test installs
 * a security manager so that System.exit throws instead of ending the test JVM. It removes that
 * manager again in finally.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.scene.MySwitch;
import com.sg.synefen.gameLogic.scene.Zg;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.channel.ChannelSdk;

/** The start: what OStart builds, and the game's first screen. */
@RunWith(RobolectricTestRunner.class)
public class OStartTest {

	@Test
	public void startsOnlineAndShowsZg() {
		OStart activity = Host.startGame();
		assertTrue(GMain.payInter instanceof AndroidPay);
		assertEquals(activity, ((AndroidPay) GMain.payInter).context);
		assertTrue(ChannelSdk.calls.contains("init"));
		assertTrue(ChannelSdk.calls.contains("login"));
		assertTrue(MySwitch.isNetwork);
		Object screen = Host.screen();
		assertTrue(screen instanceof Zg);
		// Prints a one-line summary of the running start for the test log.
		System.out.println("OStart running: screen " + screen.getClass().getSimpleName() + ", channel SDK "
				+ OStart.unity.getName() + " " + ChannelSdk.calls + ", online " + MySwitch.isNetwork);
	}

	@Test
	public void startsOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the start sets isNetwork false. Host.start is enough here, since
		// no frame is drawn.
		shadowOf(cm).setActiveNetworkInfo(null);
		Host.start();
		assertFalse(MySwitch.isNetwork);
	}

	/** A launch after onDestroy, in the same process, starts the game before the process ends. */
	@Test
	public void relaunchStartsTheGameBeforeTheProcessEnds() {
		// The first activity is destroyed in the same process, so the next create is a relaunch.
		Host.launch().destroy();
		// checkPermission does nothing, so every other check passes; only checkExit throws,
		// carrying the exit status in its message.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			Robolectric.buildActivity(OStart.class).create();
			// Reached only if create returns without calling System.exit.
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		// Before exiting, create started another OStart, which the shadow application records.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(OStart.class.getName(), started.getComponent().getClassName());
	}
}
