/*
 * Wraps the channel SDK for one activity. Settings are read live from the application's meta-data
 * on every call, so a change shows up at once. Init, login and pay forward a call to ChannelSdk
 * and then answer their callback on the same thread. Exit is a confirmation dialog, and the
 * lifecycle methods forward only their own name, not their arguments.
 */
package com.sg.brironor.unity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityLoginCallback;
import com.sg.brironor.pay.UnityPayCallback;

import sdk.channel.ChannelSdk;

/**
 * 渠道 SDK 的统一入口。Its settings are the manifest's meta-data: name (the channel SDK), channel,
 * game, blur and small.
 */
public class SGUnity {
	final Activity activity;
	final UnityInitCallback initCallback;

	public SGUnity(Activity activity, UnityInitCallback initCallback) {
		this.activity = activity;
		this.initCallback = initCallback;
	}

	/** The meta-data value under key as a String (aapt stores "436" as an integer), null when absent. */
	public String getConfig(String key) {
		try {
			// The meta-data is fetched again on each call and never cached, which is how later
			// edits become visible.
			Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			Object value = metaData == null ? null : metaData.get(key);
			// String.valueOf turns an Integer such as 436 into "436", so numeric and text entries
			// compare the same way.
			return value == null ? null : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public String getName() {
		return getConfig("name");
	}

	public int getSmall() {
		String small = getConfig("small");
		// A missing "small" counts as 0. A value that is not a number throws
		// NumberFormatException.
		return small == null ? 0 : Integer.parseInt(small);
	}

	public void init() {
		ChannelSdk.call(activity, "init");
		// success is always reported once ChannelSdk.call returns, whatever the SDK did.
		initCallback.success();
	}

	/** callback may be null: the login result is then not reported back. */
	public void login(UnityLoginCallback callback) {
		ChannelSdk.call(activity, "login");
		if (callback != null) {
			callback.loginFinish();
		}
	}

	public void pay(String payCode, UnityPayCallback callback) {
		// The boolean from ChannelSdk.pay picks the callback. Both run before pay returns.
		if (ChannelSdk.pay(activity, payCode)) {
			callback.success();
		} else {
			// The failure message is the pay code itself, not a reason.
			callback.fail(payCode);
		}
	}

	public void exitGame(final UnityExitCallback callback) {
		// The builder shows the dialog right away, so this must be called on the UI thread.
		// Dismissing it without a button calls neither callback.
		new AlertDialog.Builder(activity).setMessage("确定退出游戏？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.exit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.cancel();
					}
				}).show();
	}

	public void moreGame() {
		ChannelSdk.call(activity, "moreGame");
	}

	public void pause() {
		ChannelSdk.call(activity, "pause");
	}

	public void onCreate() {
		ChannelSdk.call(activity, "onCreate");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode, resultCode and data are not passed on; the SDK only learns that the event
		// happened.
		ChannelSdk.call(activity, "onActivityResult");
	}

	public void onPause() {
		ChannelSdk.call(activity, "onPause");
	}

	public void onResume() {
		ChannelSdk.call(activity, "onResume");
	}

	public void onStop() {
		ChannelSdk.call(activity, "onStop");
	}

	public void onStart() {
		ChannelSdk.call(activity, "onStart");
	}

	public void onRestart() {
		ChannelSdk.call(activity, "onRestart");
	}

	public void onDestroy() {
		ChannelSdk.call(activity, "onDestroy");
	}

	public void onNewIntent(Intent intent) {
		ChannelSdk.call(activity, "onNewIntent");
	}
}
