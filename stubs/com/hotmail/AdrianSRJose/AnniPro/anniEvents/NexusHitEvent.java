// Annihilation API stand-in.
package com.hotmail.AdrianSRJose.AnniPro.anniEvents;

import com.hotmail.AdrianSRJose.AnniPro.anniGame.AnniPlayer;

public interface NexusHitEvent {
	AnniPlayer getPlayer();
	void setCancelled(boolean cancel);
}
