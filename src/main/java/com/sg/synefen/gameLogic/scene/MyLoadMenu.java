package com.sg.synefen.gameLogic.scene;

/** 菜单加载: no present code shows this screen, so it is plain. */
public class MyLoadMenu extends PlainScreen
{
}
