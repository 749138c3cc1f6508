/*
 * The result of one payment; on failure SGUnity hands back the pay code.
 */
package com.sg.brironor.pay;

/** 渠道 SDK 支付结果的回调 */
public interface UnityPayCallback {
	void success();

	void fail(String msg);
}
