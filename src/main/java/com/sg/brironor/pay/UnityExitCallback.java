/*
 * The two answers of the exit confirmation, one for confirm and one for cancel.
 */
package com.sg.brironor.pay;

/** 退出游戏的回调：确定时 exit，取消时 cancel */
public interface UnityExitCallback {
	void exit();

	void cancel();
}
