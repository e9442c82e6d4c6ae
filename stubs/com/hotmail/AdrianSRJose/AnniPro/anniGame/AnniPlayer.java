// Annihilation API stand-in.
package com.hotmail.AdrianSRJose.AnniPro.anniGame;

public interface AnniPlayer {
	String getName();
	AnniTeam getTeam();
	void sendMessage(String message);
}
