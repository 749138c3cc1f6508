/*
 * The requests the game hands to the platform: paying an item and asking for a name.
 */
package com.sg.synefen.gameLogic.scene;

/** The game's requests that the platform's SDK answers. */
public interface SDKInterface {
	void sendMessage(int id);

	void setName();
}
