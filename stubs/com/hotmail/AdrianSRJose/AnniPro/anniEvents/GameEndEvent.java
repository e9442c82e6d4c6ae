// Annihilation API stand-in.
package com.hotmail.AdrianSRJose.AnniPro.anniEvents;

public interface GameEndEvent {
}
