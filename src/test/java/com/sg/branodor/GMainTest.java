/*
 * Drives the game's start through Host, which launches OStart and gives the backend a mocked GL so
 * GMain.create runs. Host.frames then advances time, and each test checks which screen is current
 * after each interval. Each test sets any static switch or manifest meta-data before
 * Host.startGame. The @After clears isOperatorsLOGO, a static, so a true value set in one test
 * does not carry into the next.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.branodor.Host;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.scene.MyAiYouXiLogo;
import com.sg.synefen.gameLogic.scene.MySwitch;
import com.sg.synefen.gameLogic.scene.Zg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.channel.ChannelSdk;

/** GMain.create as the backend calls it once OStart has started, and the first screens. */
@RunWith(RobolectricTestRunner.class)
public class GMainTest {

	@After
	public void noOperatorLogo() {
		MySwitch.isOperatorsLOGO = false;
	}

	@Test
	public void unzipsResOncePerVersion() {
		Host.startGame();
		// After the first start, the local version.txt holds 6.3.0.
		assertEquals("6.3.0", Gdx.files.local("version.txt").readString());
		// An unpacked file is deleted and create runs again while version.txt still matches. The
		// file stays missing, so create does not unpack when the version is unchanged.
		assertTrue(Gdx.files.local("zhonggao.png").delete());
		Gdx.app.getApplicationListener().create();
		assertFalse(Gdx.files.local("zhonggao.png").exists());
		// Writing an older version makes the next create unpack again, which brings the deleted
		// file back.
		Gdx.files.local("version.txt").writeString("6.2.0", false);
		Gdx.app.getApplicationListener().create();
		assertTrue(Gdx.files.local("zhonggao.png").exists());
	}

	@Test
	public void zgLogsInThenLoadsTheMainMenu() {
		Host.startGame();
		assertTrue(Host.screen() instanceof Zg);
		Actor image = GStage.getLayer(GLayer.bottom).getChild(0);
		assertTrue(image instanceof MyImage);
		// The first bottom-layer actor must be centred on the 848x480 surface that Host.startGame
		// sets: x plus half its width is 424, and y plus half its height is 240.
		assertEquals(424, image.getX() + image.getWidth() / 2, 0);
		assertEquals(240, image.getY() + image.getHeight() / 2, 0);
		// Cleared so that index 0 is the first SDK call made after this point.
		ChannelSdk.calls.clear();
		// 1.5 s is 30 frames and the screen has not changed yet. 0.7 s more (14 frames, 2.2 s in
		// all) brings the login call and the switch to loading.
		Host.frames(1.5f);
		assertTrue(Host.screen() instanceof Zg);
		Host.frames(0.7f);
		assertEquals("login", ChannelSdk.calls.get(0));
		assertSame(GMain.loading, Host.screen());
		// One more second (20 frames) reaches the main menu.
		Host.frames(1);
		assertSame(GMain.mainMenu, Host.screen());
	}

	@Test
	public void baiduWaitsFourSeconds() {
		// Meta-data is written before the start. At 3 s (60 frames) the screen has not changed; at
		// 4.2 s it is loading.
		Host.metaData().putString("name", "baidu");
		Host.startGame();
		Host.frames(3);
		assertTrue(Host.screen() instanceof Zg);
		Host.frames(1.2f);
		assertSame(GMain.loading, Host.screen());
	}

	@Test
	public void operatorLogoLeadsToZg() {
		MySwitch.isOperatorsLOGO = true;
		Host.startGame();
		assertTrue(Host.screen() instanceof MyAiYouXiLogo);
		// 2.2 s of frames (44) moves from the operator logo to Zg.
		Host.frames(2.2f);
		assertTrue(Host.screen() instanceof Zg);
	}

	@Test
	public void channel436ShowsTheLoadingScreenFirst() {
		// With channel 436, the start sets isCompanyLOGO and goes straight to the loading screen.
		Host.metaData().putInt("channel", 436);
		Host.startGame();
		assertTrue(MySwitch.isCompanyLOGO);
		assertSame(GMain.loading, Host.screen());
	}
}
