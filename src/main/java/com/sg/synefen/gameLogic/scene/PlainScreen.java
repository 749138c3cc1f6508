/*
 * A screen that puts nothing on the stage and does nothing per frame.
 */
package com.sg.synefen.gameLogic.scene;

import com.sg.synefen.core.util.GScreen;

/** A screen that no present code shows: it puts nothing on the stage. */
abstract class PlainScreen extends GScreen
{
	@Override
	public void init()
	{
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
