/*
 * Picks the pay-code list that matches the SIM's operator. Each operator's codes are a single
 * comma-separated string, which is split into an array indexed by item id.
 */
package com.sg.branodor;

import android.content.Context;
import android.telephony.TelephonyManager;

/** 由 SIM 卡的运营商选择计费代码 */
public class XiaXing {

	/** The pay codes of the SIM's operator, indexed by item id. */
	public static String[] initSGManager() {
		// getSimOperator gives the operator's MCC+MNC digits, which the code compares with fixed
		// strings.
		String operator = ((TelephonyManager) OStart.me.getSystemService(Context.TELEPHONY_SERVICE))
				.getSimOperator();
		String codes;
		if ("46001".equals(operator) || "46006".equals(operator) || "46009".equals(operator)) {// 联通
			codes = com.sg.brironor.pay.cucc.BuildConfig.cucc;
		} else if ("46003".equals(operator) || "46005".equals(operator) || "46011".equals(operator)) {// 电信
			codes = com.sg.brironor.pay.ctcc.BuildConfig.ctcc;
		} else {// 移动
			codes = com.sg.brironor.pay.cmcc.BuildConfig.cmcc;
		}
		// Splitting "a,b,c" gives three codes, so the position of a code in the string is its item
		// id.
		return codes.split(",");
	}
}
