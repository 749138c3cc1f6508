/*
 * Exit callback that writes record 0 from the game data, then ends the process; cancel does
 * nothing and the stored AndroidPay is never read.
 */
package com.sg.branodor;

import com.sg.brironor.pay.UnityExitCallback;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.MyData;

class AndroidPayExitCallback implements UnityExitCallback {

	private AndroidPay androidPay;

	AndroidPayExitCallback(AndroidPay androidPay) {
		this.androidPay = androidPay;
	}

	@Override
	public void exit() {
		// 写入记录文件
		GRecord.writeRecord(0, MyData.gameData);
		AppUtil.exitGameProcess(OStart.me);
		System.exit(0);
	}

	@Override
	public void cancel() {
	}
}
