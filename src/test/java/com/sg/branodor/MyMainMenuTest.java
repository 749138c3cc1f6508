/*
 * Reaches the main menu by starting the game and running 3 s of frames. It then touches the menu
 * only through the stage and Host.tap and checks the layers. The notice on the top layer opens
 * with the menu; tests close it with closeNotice before trying the bottom-layer carousels and
 * buttons. payInter is swapped for a Mockito spy after the start so that its calls can be
 * verified. The @After resets MySwitch.isLoading, which one test sets.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MySwitch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main menu that the game reaches from its start, touched through the stage. */
@RunWith(RobolectricTestRunner.class)
public class MyMainMenuTest {

	@After
	public void notLoading() {
		MySwitch.isLoading = false;
	}

	static MyMainMenu menu() {
		Host.startGame();
		// 60 frames, then the current screen is cast to the menu.
		Host.frames(3);
		return (MyMainMenu) Host.screen();
	}

	static Group top() {
		return GStage.getLayer(GLayer.top);
	}

	static void closeNotice() {
		// Taps the notice's close area, then draws 10 frames so it can go.
		Host.tap(740, 420);
		Host.frames(0.5f);
	}

	@Test
	public void noticeFlingsThroughItsPagesAndCloses() {
		MyMainMenu menu = menu();
		// Spied after the start, because the start is what sets payInter.
		GMain.payInter = spy(GMain.payInter);
		assertTrue(menu.intoNotice);
		assertTrue(top().getChild(0) instanceof GShapeSprite);
		// The pages group is the first child of the top layer's second child; the first child is
		// the shaded backdrop.
		Group pages = (Group) ((Group) top().getChild(1)).getChild(0);
		Stage stage = Host.stage();
		// Each fling drags 324 px left from the centre. Pages step by -848, one stage width, and
		// the last fling wraps to 0: with 3 pages, expect -848, -1696, then 0.
		for (int page = 1; page <= pages.getChildren().size; page++) {
			stage.touchDown(424, 240, 0, 0);
			stage.touchDragged(100, 240, 0);
			stage.touchUp(100, 240, 0, 0);
			assertEquals(page % pages.getChildren().size * -848, pages.getX(), 0);
		}
		closeNotice();
		assertEquals(0, top().getChildren().size);
		assertFalse(menu.intoNotice);
		// When not loading, closing the notice must not call WDJAdvertisement(2).
		verify(GMain.payInter, never()).WDJAdvertisement(2);
	}

	@Test
	public void closingTheNoticeWhileLoadingShowsTheAdvert() {
		menu();
		GMain.payInter = spy(GMain.payInter);
		MySwitch.isLoading = true;
		closeNotice();
		verify(GMain.payInter).WDJAdvertisement(2);
	}

	@Test
	public void carouselsStepAndWrapAfterSevenTaps() {
		menu();
		closeNotice();
		for (int row = 1; row <= 3; row++) {
			// The carousels are bottom-layer children 1 to 3. Row r is tapped at y = 420 - 120r,
			// i.e. 300, 180 and 60.
			Group carousel = (Group) GStage.getLayer(GLayer.bottom).getChild(row);
			for (int tap = 1; tap <= 7; tap++) {
				Host.tap(300, 420 - row * 120);
				// After tap n the carousel sits at (n % 7) * -848. Six taps step through pages one
				// stage width apart, and the seventh returns it to 0.
				assertEquals(tap % 7 * -848, carousel.getX(), 0);
			}
		}
	}

	@Test
	public void buttonsOpenPanelsAndTheRankHint() {
		menu();
		closeNotice();
		// The buttons at y 380 and 250 each put one panel on the top layer, and a tap at the
		// centre removes it.
		for (float y : new float[] { 380, 250 }) {
			Host.tap(720, y);
			assertEquals(1, top().getChildren().size);
			Host.tap(424, 240);
			assertEquals(0, top().getChildren().size);
		}
		// The third button shows a hint label instead. The label is gone after 1.2 s (24 frames).
		Host.tap(720, 120);
		assertEquals("排位赛未开启", ((Label) top().getChild(0)).getText().toString());
		Host.frames(1.2f);
		assertEquals(0, top().getChildren().size);
	}
}
