/*
 * Shows a logo centred on the bottom layer for two seconds, then switches to the Zg screen. The
 * delay runs as an action on the logo, so it advances only while the stage acts.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;

/** 运营商 LOGO: shown for 2 s, then Zg. */
public class MyAiYouXiLogo extends GScreen
{
	@Override
	public void init()
	{
		// Anchor 4 centres the logo on the point (424, 240).
		MyImage logo = new MyImage("logo.png", 424f, 240f, 4);
		GStage.addToLayer(GLayer.bottom, logo);
		// The run action fires after 2 seconds of stage time, inside stage.act.
		logo.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
			public void run() {
				// Switching hides this screen, which clears the layers and takes the logo off the
				// stage.
				setScreen(new Zg());
			}
		})));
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
