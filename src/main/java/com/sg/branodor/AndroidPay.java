/*
 * Bridges the game's PayInterface calls to the Android side by routing them through OStart's
 * static handler, unity and sdkInterface. Most UI requests become Message codes (0 with an id, 2,
 * 10, 12, 15) that OStart.handler handles on its own looper; others call unity directly or do
 * nothing. Channel-specific behaviour is chosen by comparing unity.getName() or unity config
 * values with fixed strings. exit saves game data first and then hands over to unity's exit flow,
 * whose exit callback ends the activity or the process.
 */
package com.sg.branodor;

import android.content.Context;

import com.sg.brironor.pay.UnityExitCallback;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.PayInterface;
import com.sg.synefen.gameLogic.MyData;

public class AndroidPay implements PayInterface {
	public Context context;

	public AndroidPay(Context context) {
		super();
		this.context = context;
	}

	@Override
	public boolean canSendAgain() {
		return false;
	}

	@Override
	public void send(int id) {
		// The id is autoboxed into Message.obj; handler code 0 unboxes it and passes it to
		// sdkInterface.sendMessage.
		OStart.handler.sendMessage(OStart.handler.obtainMessage(0, id));
	}

	@Override
	public void exit() {
		// 写入记录文件
		GRecord.writeRecord(0, MyData.gameData);
		// Saving happens before either branch, so progress is stored even if the player cancels.
		// For one channel name exitGame is called on the current thread; all others post it to the
		// handler first.
		if (OStart.unity.getName().equals("huawei")) {
			OStart.unity.exitGame(new UnityExitCallback() {
				@Override
				public void exit() {
					AppUtil.exitGameProcess(OStart.me);
				}

				@Override
				public void cancel() {

				}
			});
		} else {
			OStart.handler.post(new Runnable() {
				public void run() {
					OStart.unity.exitGame(new UnityExitCallback() {
						public void exit() {
							// For the listed channel names, unity's exit callback only finishes
							// the activity; for any other name the process is ended.
							if (!(OStart.unity.getName().equals("qihu")
									|| OStart.unity.getName().equals("vivo")
									|| OStart.unity.getName().equals("anzhi")
									|| OStart.unity.getName().equals("oppo") || OStart.unity
									.getName().equals("mgc06"))) {
								AppUtil.exitGameProcess(OStart.me);
								System.exit(0);
								OStart.me.finish();
							} else {
								OStart.me.finish();
							}
						}

						public void cancel() {

						}
					});
				}
			});
		}
	}

	@Override
	public void exitYD() {
		exit();
	}

	@Override
	public void about() {
		OStart.handler.sendMessage(OStart.handler.obtainMessage(2));
	}

	@Override
	public void TencentSDK(int id) {
	}

	@Override
	public void updateScore() {
	}

	@Override
	public void updateSpend(String spend) {
	}

	@Override
	public void FriendsRank() {
	}

	@Override
	public void goToForum(final int button) {
	}

	@Override
	public void moreGame() {
		OStart.unity.moreGame();
	}

	@Override
	public void pause() {
		// Posted so unity.pause runs on the handler's looper rather than on the caller's thread.
		OStart.handler.post(new Runnable() {
			@Override
			public void run() {
				OStart.unity.pause();
			}
		});
	}

	@Override
	public void refreshPNG(String pngPath) {
		OStart.refreshPNG(pngPath);
	}

	@Override
	public void Compensation() {
	}

	@Override
	public void WDJAdvertisement(int id) {
	}

	@Override
	public void loading360() {
	}

	@Override
	public void getName() {
		OStart.sdkInterface.setName();
	}

	@Override
	public void callMe() {
		OStart.handler.sendMessage(OStart.handler.obtainMessage(10));
	}

	@Override
	public String getChannelID() {
		return OStart.me.getChannelID();
	}

	@Override
	public void showDialog() {
		OStart.handler.sendMessage(OStart.handler.obtainMessage(12));
	}

	@Override
	public void showPWSDialog() {
		OStart.handler.sendMessage(OStart.handler.obtainMessage(15));
	}

	@Override
	public String[] initSGManager() {
		return XiaXing.initSGManager();
	}

	@Override
	public int getSmall() {
		return OStart.unity.getSmall();
	}

	@Override
	public boolean isUC() {
		return OStart.unity.getName().equals("uc");
	}

	@Override
	public boolean isBAIDU() {
		return OStart.unity.getName().equals("baidu");
	}

	@Override
	public boolean isGionee() {
		return OStart.unity.getName().equals("gionee");
	}

	@Override
	public boolean isMgc06() {
		boolean mgc = false;
		if (OStart.unity.getConfig("channel") != null) {
			mgc = OStart.unity.getConfig("channel").equals("436");
		}
		return mgc;
	}

	@Override
	public int getBlur() {
		int blur = 0;
		if (OStart.unity.getConfig("blur") != null) {
			// A missing "blur" config gives 0; otherwise the string is parsed as a decimal int,
			// e.g. "3" gives 3.
			blur = Integer.valueOf(OStart.unity.getConfig("blur"));
		}
		return blur;
	}

	@Override
	public void loginJinli() {
		OStart.unity.login(null);
	}
}
