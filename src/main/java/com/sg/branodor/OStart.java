/*
 * Main libGDX activity that starts the game, wires it to the platform and forwards every lifecycle
 * event to an SGUnity instance. onCreate fills the static me, unity and sdkInterface fields that
 * AndroidPay, the static handler and the helpers read, so they are usable only after it has run.
 * AndroidPay sends message codes to handler, which turns them into UI actions here: the about box,
 * the dialer and the contact form. The class also reads the channel string from a bundled
 * properties file, validates form input and asks the media scanner to index screenshots.
 */
package com.sg.branodor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.StreamUtils;
import com.sg.branodor.notification.BgService;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityLoginCallback;
import com.sg.brironor.unity.SGUnity;
import com.sg.brironor.util.HttpClient;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.gameLogic.GDialog;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MySwitch;
import com.sg.synefen.gameLogic.scene.SDKInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ci.SdkBootstrap;

public class OStart extends AndroidApplication {
	static OStart me;
	public static SGUnity unity;
	static SDKInterface sdkInterface;
	/**
	 * Static, so it outlives a destroyed activity for as long as the process lives; onDestroy sets
	 * it and the next onCreate reads it.
	 */
	static boolean finished = false;
	/**
	 * Created on the thread that constructs the activity; the HTTP callbacks post their toasts and
	 * record writes through it.
	 */
	Handler nameHandler = new Handler();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Like every lifecycle override here, this forwards to unity after the framework call and
		// needs onCreate to have set unity.
		unity.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// When a relaunch happens in a process whose activity was already destroyed, this starts the
		// game anew and ends the process instead of initializing again.
		if (finished) {
			finished = false;
			Intent i = getBaseContext().getPackageManager()
					.getLaunchIntentForPackage(getBaseContext().getPackageName());
			// Starts the package's launcher activity again, then kills this process so the game
			// comes up in a fresh one.
			startActivity(i);
			System.exit(0);
		} else {
			super.onCreate(savedInstanceState);
			SdkBootstrap.dm(this);
			AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
			// Set before AndroidPay is created with it and before anything below reads OStart.me.
			me = this;

			// Fallback used if the package lookup throws.
			String version = "1.0.0";
			try {
				PackageInfo packInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				version = packInfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			GMain gMain = new GMain(version);// 此处传入版本号
			initialize(gMain, cfg);
			GMain.payInter = new AndroidPay(me);
			initDialog();
			unity = new SGUnity(this, new UnityInitCallback() {

				@Override
				public void success() {
					// 初始化成功
				}

				@Override
				public void fail(String msg) {
					// 初始失败回调方法
				}
			});
			unity.onCreate();
			unity.init();
			unity.login(new UnityLoginCallback() {

				@Override
				public void loginFinish() {
				}

			});
			// Handler code 0 and the GDialog from initDialog both call sdkInterface, so neither
			// works before this line.
			sdkInterface = new SDKMessage(me);
			// Network state is sampled only once, at startup.
			MySwitch.isNetwork = isHaveInternet(me);
		}
	}

	/**
	 * Returns the third underscore-separated part of the channel, e.g. "a_b_c_d" gives "c"; fewer
	 * than three parts gives an empty string.
	 */
	private String gettoString() {
		String channel = getChannel();
		String[] str = channel.split("_");
		int count = 0;
		String other = "";
		for (String s : str) {
			count++;
			if (count == 3) {
				other = s;
				break;
			}
		}
		return other;
	}

	public void callPhone() {// 拨打电话
		Intent intent = new Intent(Intent.ACTION_DIAL);
		// ACTION_DIAL only opens the dialer with the number filled in; the user places the call.
		Uri data = Uri.parse("tel:4000000000");
		intent.setData(data);
		me.startActivity(intent);
	}

	public String getChannelID() {
		String channel = "";
		try {
			ApplicationInfo appInfo = me.getPackageManager().getApplicationInfo(me.getPackageName(),
					PackageManager.GET_META_DATA);

			System.out.println("channalId:" + appInfo.metaData.getString("TD_CHANNEL_ID"));
			channel = appInfo.metaData.getString("TD_CHANNEL_ID");

		} catch (PackageManager.NameNotFoundException e) {
			// 如果没有获取成功
			channel = "meta-data获取失败";
			e.printStackTrace();
		}
		return channel;
	}

	public static String getChannel() {
		InputStream is = GRes.openFileHandle("songgeChannel.txt").read();
		Properties prop = new Properties();
		try {
			prop.load(is);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(is);
		}
		// Null when the key is absent or loading failed; the stream is closed in either case.
		return prop.getProperty("songgeChannel");
	}

	private byte getChannelByte() {
		String[] str = getChannel().split("_");
		// The last underscore-separated part is parsed as an int and narrowed, e.g. "a_b_300"
		// gives 300, which wraps to 44 as a byte.
		return (byte) Integer.parseInt(str[str.length - 1]);
	}

	void showAlertDialog() {
		// When offline, only a toast is shown and no dialog opens.
		if (!isHaveInternet(me)) {
			Toast.makeText(me, "未连接互联网", Toast.LENGTH_LONG).show();
		} else {
			InputBuilder builder = new InputBuilder(this);
			builder.setTitle("请输入个人信息");
			builder.setPositiveButton("提交", new InputBuilder.PositiveListener() {
				@Override
				public void positive(String name, String phone) {
					// The name is checked before the phone, so only the first error is reported.
					if (!OStart.isName(name)) {
						Toast.makeText(me, "姓名格式错误", Toast.LENGTH_LONG).show();
					} else if (!OStart.isMobile(phone)) {
						Toast.makeText(me, "手机号码格式错误", Toast.LENGTH_LONG).show();
					} else {
						try {
							// Only the name is URL-encoded because it may hold CJK text; the phone
							// has already matched isMobile, so it is digits.
							HttpClient.sendRequest(
									new HttpClient.Request("gameName=" + unity.getConfig("game") + "&channelId="
											+ unity.getConfig("channel") + "&phone=" + phone + "&name="
											+ URLEncoder.encode(name, "utf-8")) {

										@Override
										public void success(String response) throws Exception {
											OStart.this.nameHandler.post(new Runnable() {
												public void run() {
													Toast.makeText(me, "提交成功", Toast.LENGTH_SHORT).show();
													// The flag is saved to record 0 at once so it
													// persists across launches.
													MyData.gameData.setSubmit(true);
													GRecord.writeRecord(0, MyData.gameData);
												}
											});
										}

										@Override
										public void fail(final int code) {
											OStart.this.nameHandler.post(new Runnable() {
												public void run() {
													Toast.makeText(me, "提交失败" + code, Toast.LENGTH_LONG).show();
												}
											});
										}
									}, "https://api.example:8080/WebTest/AddUserInfo", 10000);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
			builder.setNegativeButton("取消", new InputBuilder.NegativeListener() {
				@Override
				public void negative() {
					Toast.makeText(OStart.this.getBaseContext(), "取消", Toast.LENGTH_LONG).show();
				}
			});
			builder.create().show();
		}
	}

	// 验证手机号码
	public static boolean isMobile(String number) {
		// 13x、15x（不含154）、18x 开头的 11 位号码
		String num = "^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";
		// The whole number must match, e.g. "13812345678" is 13, then 8, then eight digits.
		Pattern p = Pattern.compile(num);
		Matcher m = p.matcher(number);
		return m.matches();
	}

	// 验证姓名
	public static boolean isName(String name) {
		// matches() needs the whole string, so "Tom" passes but "Al" or "Tom1" fail; 2 to 7 CJK
		// characters also pass.
		String nickName = "(([\u4E00-\u9FA5]{2,7})|([a-zA-Z]{3,10}))";
		Pattern p = Pattern.compile(nickName);
		Matcher m = p.matcher(name);
		return m.matches();
	}

	static public boolean isHaveInternet(Context context) {
		try {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();
			// False when there is no active network, when it is not connected, or when the lookup
			// throws.
			return (info != null && info.isConnected());
		} catch (Exception e) {
			return false;
		}
	}

	private void pushMessage() {// 推送消息通知
		Intent intent = new Intent(me, BgService.class);
		startService(intent);
	}

	public static void refreshPNG(String path) {
		// Asks the media scanner to index the saved file so it appears in the gallery.
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(new File(path));
		intent.setData(uri);
		me.sendBroadcast(intent);
		Toast.makeText(me, "截图成功，已保存在手机相册中。", Toast.LENGTH_SHORT).show();
	}

	/**
	 * The Handler is bound to the looper of the thread that initializes OStart. Only codes 0, 2, 10
	 * and 12 act, code 0 needs an Integer obj, and other codes are dropped.
	 */
	public static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message m) {
			if (m.what == 0) {
				// obj is the Integer boxed by AndroidPay.send.
				int id = (Integer) m.obj;
				sdkInterface.sendMessage(id);
			} else if (m.what == 2) {// 关于
				new AlertDialog.Builder(me).setMessage(MySwitch.aboutString).setPositiveButton("确定", null).show();
			} else if (m.what == 10) {
				me.callPhone();
			} else if (m.what == 12) {
				me.showAlertDialog();
			}
		}
	};

	@Override
	protected void onPause() {
		super.onPause();
		unity.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		unity.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		unity.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
		unity.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		unity.onRestart();
	}

	@Override
	protected void onDestroy() {
		// Set before teardown so the next onCreate in this process takes the relaunch branch.
		finished = true;
		super.onDestroy();
		unity.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		unity.onNewIntent(intent);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the default back handling does not run; AppUtil.checkInfo
		// decides what happens.
		AppUtil.checkInfo(me);
	}

	private void initDialog() {
		// Replaces the menu's dialog so its setName reaches sdkInterface, which onCreate assigns
		// only after this call.
		MyMainMenu.dialog = new GDialog() {
			@Override
			public void setName() {
				sdkInterface.setName();
			}
		};
	}
}
