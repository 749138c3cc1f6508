/*
 * The player's saved data, kept as a single static instance and written as record 0. Only the
 * instance fields are serialized.
 */
package com.sg.synefen.gameLogic;

import java.io.Serializable;

/** 玩家数据，存为记录 0 */
public class MyData implements Serializable {
	/**
	 * A fixed serialVersionUID lets record files written earlier still load while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * This static field is not part of the saved object. It is the live copy that the game edits
	 * and that GRecord writes out.
	 */
	public static MyData gameData = new MyData();

	/** 玩家名字 */
	public String name;
	/** 个人信息是否已提交 */
	public boolean submit;

	public void setName(String name) {
		this.name = name;
	}

	public void setSubmit(boolean submit) {
		this.submit = submit;
	}
}
