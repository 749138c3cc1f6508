/*
 * An empty started service: onBind returns null, so no component can bind to it.
 */
package com.sg.branodor.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** 推送消息通知的后台服务；OStart.pushMessage starts it, and nothing in this version calls that. */
public class BgService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
