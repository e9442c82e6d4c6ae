// Annihilation API stand-in.
package com.hotmail.AdrianSRJose.AnniPro.anniEvents;

import com.hotmail.AdrianSRJose.AnniPro.anniGame.AnniPlayer;

public interface PlayerKilledEvent {
	AnniPlayer getPlayer();
}
