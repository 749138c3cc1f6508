/*
 * Splash screen that shows the zhonggao.png image, waits a few seconds, then calls loginJinli on
 * the payment interface and moves on to the loading screen.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;

public class Zg extends GScreen
{
	@Override
	public void init()
	{
		GAssetsManager.getTextureRegion("zhonggao.png");
/** 显示logo */
		MyImage logo =  new MyImage("zhonggao.png", 424f, 240f,4);
		GStage.addToLayer(GLayer.bottom, logo);

		// Waits 4 seconds when payInter.isBAIDU() is true and 2 seconds otherwise.
		Action delay = Actions.delay(GMain.payInter.isBAIDU()?4:2);
		// Fires once the delay is over: loginJinli is called before the screen changes, and
		// returning true ends the action.
		Action toLoading = new Action() {
			@Override
			public boolean act(float delta) {
				GMain.payInter.loginJinli();
				setScreen(GMain.loading);
				return true;
			}
		};
		logo.addAction(Actions.sequence(delay,toLoading));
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
