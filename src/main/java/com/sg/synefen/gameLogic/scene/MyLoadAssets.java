package com.sg.synefen.gameLogic.scene;

/** 资源加载: no present code shows this screen, so it is plain. */
public class MyLoadAssets extends PlainScreen
{
}
