package com.sg.synefen.gameLogic;

import com.sg.synefen.core.animation.GAnimationManager;

/** The game's animation init parser. */
public class MyAnimationInitParser implements GAnimationManager.GAnimationInitParser {
}
