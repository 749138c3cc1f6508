/*
 * Starts the ad SDK only when a caller-supplied callback answers "1" while the device has a
 * connected network. init reads the app id from the utou4 build config by reflection and appends
 * it to the "sgdebug" system property. It then polls the callback until it gets an answer or about
 * one second has passed.
 */
package com.sg.brironor.statistics;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import ads.sdk.core.AdSdk;

public class Utou4Statistics {
	static boolean isTest = true;

	public static void init(final Activity activity, final Callable<String> callback)
			throws Exception {
		final String APP_ID = (String) Class
				.forName("com.sg.brironor.utou4.BuildConfig").getField("APP_ID")
				.get(null);
		final String tokenId = (String) Class
				.forName("com.sg.brironor.utou4.BuildConfig").getField("Token_ID")
				.get(null);
		StringBuffer buffer = new StringBuffer();
		buffer.append("UTOU4  UTOU_APP_ID=").append(APP_ID);
		System.setProperty("sgdebug",
				System.getProperty("sgdebug", "") + buffer.toString() + "\n");
		final long time = System.currentTimeMillis();
		// The network is checked again before every poll, so losing the connection ends the wait
		// early. With no network at all, the callback is never called.
		while (isHaveInternet(activity)) {
			String showAd = callback.call();
			if (showAd == null) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// The timeout counts from before the loop, so null answers are retried about every
				// 50 ms for about 1000 ms, or roughly 20 polls.
				if (System.currentTimeMillis() - time >= 1000) {
					break;
				}
			} else {
				// Any non-null answer ends the wait, but only an exact "1" configures and starts
				// the SDK.
				if (showAd.equals("1")) {
					AdSdk.setAppId(APP_ID);//调用父体sdk的集成初始化代码
					AdSdk.oubtanpeizhi(30, 2);
					AdSdk.kuaijiepeizhi(5,1);
					AdSdk.start(activity);
					System.setProperty("sgdebug",
							System.getProperty("sgdebug", "")
									+ "kupao2 utou4 is open\n");
				}
				break;
			}
		}
	}

	// 判断是否连接网络
	private static boolean isHaveInternet(Context context) {
		boolean b = false;
		try {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();
			// Any exception, such as a missing service, leaves the result false.
			b = (info != null && info.isConnected());
		} catch (Exception e) {
		}
		return b;
	}

	// 通过反射调用静态方法
	private static Object invokeStaticMethod(Class obj_class,
			String method_name, Class[] paramTypes, Object[] paramValues) {

		Method method;
		Object object = null;
		try {
			method = obj_class.getMethod(method_name, paramTypes);
			object = method.invoke(null, paramValues);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}
}
