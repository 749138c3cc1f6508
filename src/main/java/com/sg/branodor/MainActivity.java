/*
 * Boots a libGDX game from an Android activity: it creates the GameApplication, stores bridge and
 * callback objects in static fields for game code, starts a background service, then prepares and
 * starts a startup task. Pause and resume are passed to two analytics agents, one before and one
 * after the superclass call.
 */
package com.sg.branodor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.egame.terminal.sdk.log.EgameAgent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sg.brironor.GameApplication;
import com.sg.brironor.engine.core.SceneManager;
import com.sg.brironor.engine.core.GlobalState;
import com.sg.branodor.notification.BgService;
import com.tendcloud.tenddata.TCAgent;

/**
 * Android 启动入口
 */
public class MainActivity extends AndroidApplication {
	/**
	 * Set in onCreate and passed to the analytics agents in the lifecycle methods.
	 */
	static MainActivity activity;
	static SceneManager sceneManager;

	/**
	 * Created when the class loads, before any activity exists.
	 */
	public static Handler handler = new UiHandler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Turned on before the game is initialized, so setup itself runs with crash reporting
		// active.
		TCAgent.setReportUncaughtExceptions(true);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		activity = this;
		this.initialize(new GameApplication(), config);
		GameApplication.platformBridge = new PlatformBridge(activity);
		GlobalState.platformCallback = new PlatformCallback(this);
		
		//为java添加service
		Intent intent=new Intent(activity, BgService.class);
		startService(intent);
		
		sceneManager = new StartupTask(activity);
		// prepare runs before start on the same startup task.
		sceneManager.prepare();
		sceneManager.start();
	}

	@Override
	protected void onPause() {
		TCAgent.onPause(activity);
		super.onPause();
		EgameAgent.onPause(activity);
	}

	@Override
	protected void onResume() {
		TCAgent.onResume(activity);
		super.onResume();
		EgameAgent.onResume(activity);
	}

}
