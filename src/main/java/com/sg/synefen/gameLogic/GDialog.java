/*
 * The dialog the game asks the platform to show: setName asks for the player's name.
 */
package com.sg.synefen.gameLogic;

/** The dialogs the game asks of the platform. */
public interface GDialog {
	void setName();
}
