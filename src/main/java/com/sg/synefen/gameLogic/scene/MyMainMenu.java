/*
 * Builds the main menu on the bottom layer: a background, three carousels with slide listeners and
 * three buttons. Over it, on the top layer, come a dark veil and the notice with its close button.
 * It also offers static helpers for panels and floating hints on the top layer.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GDialog;
import com.sg.synefen.gameLogic.MyImage;

/** 主菜单: three carousels, the VIP, first charge and rank buttons, and the notice when it opens. */
public class MyMainMenu extends GScreen
{
	/** The images MyLoading loads before the menu. */
	static final String[] IMAGES = { "menu_bg.png", "slide1.png", "slide2.png", "slide3.png", "vip.png",
			"charge.png", "rank.png", "vip_panel.png", "charge_panel.png", "notice.png", "close.png" };
	/**
	 * The platform's name dialog, set from outside; the tests call setName through it.
	 */
	public static GDialog dialog;
	/**
	 * Created on first init and kept statically, so later visits reuse the same font.
	 */
	public static BitmapFont buyFont;
	/** 公告是否打开 */
	public boolean intoNotice;

	@Override
	public void init()
	{
		if (buyFont == null) {
			buyFont = new BitmapFont();
		}
		// Anchor 6 puts the background's bottom-left corner at the origin.
		GStage.addToLayer(GLayer.bottom, new MyImage("menu_bg.png", 0f, 0f, 6));
		// Each carousel gets its own listener, which moves only that carousel.
		Group slide1 = slide(1);
		slide1.addListener(new MainMenuSlideListener(this, slide1));
		Group slide2 = slide(2);
		slide2.addListener(new MainMenuSlideListener(this, slide2));
		Group slide3 = slide(3);
		slide3.addListener(new MainMenuSlideListener(this, slide3));
		button("vip.png", 380f, new MainMenuVipListener(this));
		button("charge.png", 250f, new MainMenuFirstChargeListener(this));
		button("rank.png", 120f, new MainMenuRankHintListener(this));

		/** 公告 */
		intoNotice = true;
		// A full-screen black veil at 0.6 alpha, added to the top layer before the notice so it
		// lies under it and over the menu.
		GShapeSprite mengban = new GShapeSprite(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT,
				new Color(0, 0, 0, 0.6f));
		Group notice = new Group();
		Group pages = new Group();
		// With MyGift.isCaseA non-zero and the activity switch on, the count is 5, otherwise 2.
		int numNotice = MyGift.isCaseA != 0 && MySwitch.openActivity ? 5 : 2;
		// The bound is inclusive, so 5 gives 6 pages and 2 gives 3.
		for (int i = 0; i <= numNotice; i++) {
			// Page i is centred one game width further right, at i × GAME_WIDTH + 424.
			pages.addActor(new MyImage("notice.png", i * GMain.GAME_WIDTH + 424f, 240f, 4));
		}
		// The whole strip of pages moves as one, driven by this listener.
		pages.addListener(new MainMenuFlingListener(this, pages));
		notice.addActor(pages);
		MyImage close = new MyImage("close.png", 740f, 420f, 4);
		close.addListener(new MainMenuNoticeListener(this, mengban, notice));
		notice.addActor(close);
		// Both go on the top layer, over the menu buttons.
		GStage.addToLayer(GLayer.top, mengban);
		GStage.addToLayer(GLayer.top, notice);
	}

	/** A carousel of 7 items, 848 px apart, on row 1 to 3 from the top. */
	Group slide(int row)
	{
		Group group = new Group();
		for (int i = 0; i < 7; i++) {
			// Items are one game width apart. Row r sits at y 370 − 120r, so rows 1, 2 and 3 land
			// at 250, 130 and 10, bottom-left anchored.
			group.addActor(new MyImage("slide" + row + ".png", i * GMain.GAME_WIDTH + 40f,
					370f - row * 120, 6));
		}
		GStage.addToLayer(GLayer.bottom, group);
		return group;
	}

	void button(String file, float y, InputListener listener)
	{
		MyImage button = new MyImage(file, 720f, y, 4);
		button.addListener(listener);
		GStage.addToLayer(GLayer.bottom, button);
	}

	/** VIP 面板 */
	public static void initVIP()
	{
		panel("vip_panel.png");
	}

	/** 首充面板 */
	public void initFirstCharge()
	{
		panel("charge_panel.png");
	}

	/** A panel on the top layer that a touch closes. */
	static void panel(String file)
	{
		// Centred on the point (424, 240), on the top layer.
		final MyImage panel = new MyImage(file, 424f, 240f, 4);
		panel.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				panel.remove();
				// Returning true marks the touch as taken, so the panel's removal is the only
				// effect of that touch-down.
				return true;
			}
		});
		GStage.addToLayer(GLayer.top, panel);
	}

	/** The text centred on the top layer, rising n px while it fades over a second, then removed. */
	public static void hint(String text, BitmapFont font, Color color, int n)
	{
		Label label = new Label(text, new Label.LabelStyle(font, color));
		// Centred on the point (424, 240) using the label's size, so longer text starts further
		// left.
		label.setPosition(424 - label.getWidth() / 2, 240 - label.getHeight() / 2);
		// The hint ignores touches, so it never blocks the buttons under it.
		label.setTouchable(Touchable.disabled);
		// Over one second the label rises n px and fades at the same time. Then it removes itself,
		// so n = 50 ends 50 px higher and gone.
		label.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, n, 1), Actions.fadeOut(1)),
				Actions.removeActor()));
		GStage.addToLayer(GLayer.top, label);
	}

	@Override
	public void run()
	{
	}

	@Override
	public void dispose()
	{
	}
}
