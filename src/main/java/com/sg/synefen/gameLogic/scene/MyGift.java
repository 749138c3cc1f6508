package com.sg.synefen.gameLogic.scene;

/** 礼包 */
public class MyGift {
	/** 是否走a版；0 gives the notice 2 pages beyond the first, others 5 while MySwitch.openActivity. */
	public static int isCaseA = 1;
}
