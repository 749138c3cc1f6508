/*
 * Answers the game's purchase and name requests on Android. A purchase looks up the item's pay
 * code for the SIM's operator and pays it through OStart.unity. The result becomes
 * MySwitch.isSendFailAndS plus a Toast. The name dialog runs on the UI thread and saves the player
 * data as record 0.
 */
package com.sg.branodor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.sg.brironor.pay.UnityPayCallback;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.scene.MySwitch;
import com.sg.synefen.gameLogic.scene.SDKInterface;

/** The game's purchase and name requests, on the Android side. */
public class SDKMessage implements SDKInterface {
	final OStart activity;

	public SDKMessage(OStart activity) {
		this.activity = activity;
	}

	/** Pays item id with the pay code of the SIM's operator. */
	@Override
	public void sendMessage(int id) {
		// id indexes the operator's pay-code list, so it must lie between 0 and one less than that
		// list's length. A larger id throws before any payment starts.
		OStart.unity.pay(XiaXing.initSGManager()[id], new UnityPayCallback() {
			@Override
			public void success() {
				// The game reads this flag for the last purchase's result: true after success,
				// false after failure.
				MySwitch.isSendFailAndS = true;
				Toast.makeText(activity, "购买成功", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void fail(String msg) {
				MySwitch.isSendFailAndS = false;
				Toast.makeText(activity, "购买失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/** Asks the player's name on the UI thread; OK stores it and writes record 0. */
	@Override
	public void setName() {
		// Dialogs must be built on the UI thread, while the game calls this from its own thread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				final EditText name = new EditText(activity);
				new AlertDialog.Builder(activity).setTitle("请输入名字").setView(name)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// The text is taken as typed, so an empty name is stored as well.
								// Writing record 0 right after keeps the file in step with
								// MyData.gameData.
								MyData.gameData.setName(name.getText().toString());
								GRecord.writeRecord(0, MyData.gameData);
							}
						}).show();
			}
		});
	}
}
