/*
 * Everything the game asks of the platform, as seen from the game side. This covers payment, exit,
 * channel queries, dialogs and the SDK's lifecycle extras. The tests show the Android side's
 * answers.
 */
package com.sg.synefen.core.util;

/** 游戏调用平台（支付、渠道、对话框）的接口；GMain.payInter is its Android side. */
public interface PayInterface {
	boolean canSendAgain();

	void send(int id);

	/**
	 * In the tests, exit saves record 0 first and then asks; on confirm it finishes the activity
	 * and kills the process.
	 */
	void exit();

	/**
	 * In the tests, exitYD finishes the activity on confirm but leaves the process alive.
	 * Cancelling keeps the game running.
	 */
	void exitYD();

	void about();

	void TencentSDK(int id);

	void updateScore();

	void updateSpend(String spend);

	void FriendsRank();

	void goToForum(int button);

	void moreGame();

	void pause();

	void refreshPNG(String pngPath);

	void Compensation();

	void WDJAdvertisement(int id);

	void loading360();

	void getName();

	void callMe();

	String getChannelID();

	void showDialog();

	void showPWSDialog();

	/**
	 * Returns the pay codes of the current SIM's operator, indexed by item id.
	 */
	String[] initSGManager();

	/**
	 * Returns the "small" meta-data value, or 0 when it is absent.
	 */
	int getSmall();

	boolean isUC();

	boolean isBAIDU();

	boolean isGionee();

	boolean isMgc06();

	int getBlur();

	void loginJinli();
}
