package com.sg.synefen.core.util;

import com.badlogic.gdx.Game;

/** The libGDX Game whose screens are GScreens. */
public abstract class GDirectedGame extends Game {
}
