// Annihilation API stand-in.
package com.hotmail.AdrianSRJose.AnniPro.main;

import org.bukkit.plugin.Plugin;

public interface AnnihilationMain extends Plugin {
}
