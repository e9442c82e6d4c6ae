// Annihilation API stand-in.
package com.hotmail.AdrianSRJose.AnniPro.anniGame;

public interface GameMap {
	String getWorldName();
}
