// Annihilation API stand-in.
package com.hotmail.AdrianSRJose.AnniPro.anniGame;

public interface AnniTeam {
	int getHealth();
	void leaveTeam(AnniPlayer player);
}
