// Bukkit API stand-in.
package org.bukkit.event.player;

/**
 * An interface here, where Bukkit's event is a class.
 */
public interface AsyncPlayerChatEvent {
	String getMessage();
	String getFormat();
	void setFormat(String format);
}
