/*
 * Called when the channel SDK's login step has finished.
 */
package com.sg.brironor.pay;

/** 渠道 SDK 登录完成的回调 */
public interface UnityLoginCallback {
	void loginFinish();
}
