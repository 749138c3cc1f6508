/*
 * Drives the Android side under Robolectric. Each test starts the activity, calls GMain.payInter
 * and checks Toasts, dialogs, records, intents and the calls that ChannelSdk logs. Dialogs and
 * network answers come asynchronously, so the helpers idle the looper and, for network work, poll
 * for a new Toast.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sg.synefen.GMain;
import com.sg.synefen.core.util.PayInterface;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MySwitch;

import java.net.ServerSocket;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTelephonyManager;

import sdk.channel.ChannelSdk;
import webtest.UserInfoServer;

/** What AndroidPay (GMain.payInter) and OStart do for the game, as OStart joins them. */
@RunWith(RobolectricTestRunner.class)
public class AndroidPayTest {

	/**
	 * Proxy properties set by the network tests are removed after every test, so later tests
	 * connect directly.
	 */
	@After
	public void noProxy() {
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
	}

	static AlertDialog dialog() {
		// Idling first runs work posted to the UI thread, so a dialog requested that way exists
		// before it is looked up.
		Host.idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling after the click runs whatever the button's handler posted.
		Host.idle();
	}

	@Test
	public void sendPaysTheItemsPayCode() {
		Host.start();
		// No payment has been made to succeed yet, so item 0 fails and its code is the last logged
		// call.
		GMain.payInter.send(0);
		Host.idle();
		assertEquals("pay 005", ChannelSdk.calls.get(ChannelSdk.calls.size() - 1));
		assertFalse(MySwitch.isSendFailAndS);
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		// After this, pay returns true, and item 1 reports success.
		ChannelSdk.setPaid(true);
		GMain.payInter.send(1);
		Host.idle();
		assertTrue(MySwitch.isSendFailAndS);
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payCodesFollowTheSimOperator() {
		OStart activity = Host.start();
		ShadowTelephonyManager sim = shadowOf(
				(TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
		// Each operator string picks a different list: this one the first group, the next the
		// second, and an unlisted one the last list.
		sim.setSimOperator("46009");
		assertEquals("007", GMain.payInter.initSGManager()[0]);
		sim.setSimOperator("46005");
		assertEquals("TOOL8", GMain.payInter.initSGManager()[2]);
		sim.setSimOperator("46000");
		assertEquals(47, GMain.payInter.initSGManager().length);
	}

	@Test
	public void exitOnHuaweiSavesThenEndsTheProcess() throws Exception {
		OStart activity = Host.start();
		Host.metaData().putString("name", "huawei");
		MyData.gameData.setName("exit");
		// The record is written before the dialog is answered, so the name is already saved here.
		GMain.payInter.exit();
		assertEquals("exit", Host.record().name);
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitYDOnQihuOnlyFinishesOnConfirm() {
		// An earlier test may have killed this pid in the shadow, so the record is cleared before
		// checking that exitYD does not kill.
		ShadowProcess.clearKilledProcesses();
		OStart activity = Host.start();
		Host.metaData().putString("name", "qihu");
		GMain.payInter.exitYD();
		click(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		GMain.payInter.exitYD();
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void backKeyAsksToExit() {
		OStart activity = Host.start();
		Host.metaData().putString("name", "vivo");
		// Back asks for confirmation instead of closing, so the activity must not be finishing
		// yet.
		activity.onBackPressed();
		assertTrue(dialog().isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aboutShowsTheAboutText() {
		Host.start();
		GMain.payInter.about();
		assertEquals(MySwitch.aboutString, shadowOf(dialog()).getMessage());
	}

	@Test
	public void callMeOpensTheDialler() {
		OStart activity = Host.start();
		GMain.payInter.callMe();
		Host.idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, intent.getAction());
		assertEquals("tel:4000000000", intent.getDataString());
	}

	/** Fills the user-info dialog and submits it; gives the Toast that answers. */
	static String submit(String name, String phone) throws InterruptedException {
		// The count before submitting shows when a new Toast arrives.
		int toasts = ShadowToast.shownToastCount();
		GMain.payInter.showDialog();
		AlertDialog dialog = dialog();
		LinearLayout fields = (LinearLayout) shadowOf(dialog).getView();
		((EditText) fields.getChildAt(0)).setText(name);
		((EditText) fields.getChildAt(1)).setText(phone);
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		// The answer comes from HttpClient's worker thread, so the loop waits up to 200 × 50 ms =
		// 10 s for a new Toast.
		for (int i = 0; i < 200 && ShadowToast.shownToastCount() == toasts; i++) {
			Thread.sleep(50);
			Host.idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void showDialogPostsTheUserInfo() throws Exception {
		// A local server acting as HTTPS proxy. Its SSL context is trusted so the request reaches
		// it.
		UserInfoServer server = new UserInfoServer(0);
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", "" + server.proxy.getLocalPort());
		HttpsURLConnection.setDefaultSSLSocketFactory(server.context.getSocketFactory());
		try {
			Host.start();
			MyData.gameData.setSubmit(false);
			// Field checks answer before any request: an empty name and a 10-digit number fail on
			// their own.
			assertEquals("姓名格式错误", submit("", "13812345678"));
			assertEquals("手机号码格式错误", submit("张三", "1381234567"));
			assertEquals("提交成功", submit("张三", "13812345678"));
			assertEquals("张三", server.received.get(0).get("name"));
			assertEquals("branodor", server.received.get(0).get("gameName"));
			assertTrue(MyData.gameData.submit && Host.record().submit);
			// With an empty game entry the server answers 400, and the Toast shows that status.
			Host.metaData().putString("game", "");
			assertEquals("提交失败400", submit("张三", "13812345678"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void noAnswerFailsTheRequest() throws Exception {
		int closed;
		// Port 0 picks a free port, and closing the socket leaves nothing listening there. The
		// proxy connection is then refused and the request reports -1.
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", "" + closed);
		Host.start();
		assertEquals("提交失败-1", submit("Tom", "13812345678"));
	}

	@Test
	public void showDialogOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		Host.start();
		// With no active network, the Toast comes at once and no request is sent.
		shadowOf(cm).setActiveNetworkInfo(null);
		GMain.payInter.showDialog();
		Host.idle();
		assertEquals("未连接互联网", ShadowToast.getTextOfLatestToast());
	}

	/** Types the name into the name dialog, confirms, and checks where it is kept. */
	static void enterName(String name) throws Exception {
		AlertDialog dialog = dialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals(name, MyData.gameData.name);
		assertEquals(name, Host.record().name);
	}

	@Test
	public void setNameStoresThePlayersName() throws Exception {
		Host.start();
		GMain.payInter.getName();
		// The name reaches MyData and record 0 both through payInter and through
		// MyMainMenu.dialog.
		enterName("Tom");
		MyMainMenu.dialog.setName();
		enterName("Ann");
	}

	@Test
	public void channelIdsFromManifestAndAsset() {
		Host.start();
		assertEquals("x4399", GMain.payInter.getChannelID());
		assertEquals("sg_branodor_x4399_1", OStart.getChannel());
	}

	@Test
	public void channelAnswersFollowSGUnitysSettings() {
		Host.start();
		PayInterface pay = GMain.payInter;
		assertFalse(pay.isUC() || pay.isBAIDU() || pay.isGionee() || pay.isMgc06());
		assertEquals(0, pay.getBlur());
		assertEquals(0, pay.getSmall());
		Host.metaData().putString("name", "uc");
		assertTrue(pay.isUC());
		Host.metaData().putString("name", "baidu");
		assertTrue(pay.isBAIDU());
		Host.metaData().putString("name", "gionee");
		assertTrue(pay.isGionee());
		// channel is stored as an int but read as a string, which is how 436 is matched.
		Host.metaData().putInt("channel", 436);
		Host.metaData().putInt("blur", 3);
		Host.metaData().putInt("small", 1);
		assertTrue(pay.isMgc06());
		assertEquals(3, pay.getBlur());
		assertEquals(1, pay.getSmall());
		ChannelSdk.calls.clear();
		// loginJinli makes exactly one SDK call, login.
		pay.loginJinli();
		assertEquals(Arrays.asList("login"), ChannelSdk.calls);
	}

	@Test
	public void moreGamePauseAndLifecycleReachTheChannelSdk() {
		ActivityController<OStart> controller = Host.launch();
		GMain.payInter.moreGame();
		GMain.payInter.pause();
		Host.idle();
		controller.get().onActivityResult(1, 0, null);
		// The controller runs the whole lifecycle, so every forwarder reaches ChannelSdk.
		controller.pause().stop().restart().start().resume().newIntent(new Intent()).pause().stop().destroy();
		assertTrue(ChannelSdk.calls.containsAll(Arrays.asList("moreGame", "pause", "onActivityResult", "onPause",
				"onStop", "onRestart", "onNewIntent", "onDestroy")));
	}

	@Test
	public void refreshPNGAnnouncesTheFile() {
		Host.start();
		// The path is announced to the media scanner as a file URI, followed by a Toast.
		GMain.payInter.refreshPNG("/sdcard/shot.png");
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, intent.getAction());
		assertEquals("file:///sdcard/shot.png", intent.getDataString());
		assertEquals("截图成功，已保存在手机相册中。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nameAndMobileRules() {
		// Names are 2 to 10 letters, all Chinese or all Latin: single characters, digits, mixes
		// and 11 letters are rejected.
		assertTrue(OStart.isName("张三") && OStart.isName("Tom") && OStart.isName("Abcdefghij"));
		assertFalse(OStart.isName("张") || OStart.isName("Tom1") || OStart.isName("张Tom")
				|| OStart.isName("Abcdefghijk") || OStart.isName(""));
		// Numbers are 11 digits that start with 13, 15 or 18; 154, 170 and wrong lengths fail.
		assertTrue(OStart.isMobile("13012345678") && OStart.isMobile("15912345678")
				&& OStart.isMobile("18812345678"));
		assertFalse(OStart.isMobile("15412345678") || OStart.isMobile("17012345678")
				|| OStart.isMobile("1381234567") || OStart.isMobile("138123456789"));
	}
}
