// Annihilation API stand-in.
package com.hotmail.AdrianSRJose.AnniPro.anniGame;

public class Game {

	public static GameMap gameMap;

	public static GameMap getGameMap() {
		return gameMap;
	}
}
