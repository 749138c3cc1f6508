package com.sg.synefen.gameLogic.scene;

/** 排行榜: no present code shows this screen, so it is plain. */
public class MyRank extends PlainScreen
{
}
