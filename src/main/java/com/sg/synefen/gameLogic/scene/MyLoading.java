/*
 * Loads the main menu's images into the cache one per frame while a loading image is shown, then
 * switches to the main menu held in GMain.mainMenu. With 11 images the switch comes on the twelfth
 * run.
 */
package com.sg.synefen.gameLogic.scene;

import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;

/** 加载界面: loads the main menu's images, one a frame, then shows the main menu. */
public class MyLoading extends GScreen
{
	/**
	 * Counts the images cached so far; it also serves as the index of the next one.
	 */
	int loaded;

	@Override
	public void init()
	{
		loaded = 0;
		GStage.addToLayer(GLayer.bottom, new MyImage("loading.png", 424f, 240f, 4));
	}

	@Override
	public void run()
	{
		// Loading one image per frame lets the loading image be drawn between loads.
		if (loaded < MyMainMenu.IMAGES.length) {
			GAssetsManager.getTextureRegion(MyMainMenu.IMAGES[loaded++]);
		} else {
			// Every image is cached by now, so the menu's MyImage constructors find them without
			// loading.
			setScreen(GMain.mainMenu);
		}
	}

	@Override
	public void dispose()
	{
	}
}
