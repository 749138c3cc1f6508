/*
 * Reports whether the channel SDK started or failed, with a message.
 */
package com.sg.brironor.pay;

/** 渠道 SDK 初始化的回调 */
public interface UnityInitCallback {
	void success();

	void fail(String msg);
}
