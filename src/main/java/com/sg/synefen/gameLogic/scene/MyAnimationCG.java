package com.sg.synefen.gameLogic.scene;

/** 过场动画: no present code shows this screen, so it is plain. */
public class MyAnimationCG extends PlainScreen
{
}
