package com.sg.synefen.gameLogic;

/** 游戏变量 */
public class GameVariable {
}
