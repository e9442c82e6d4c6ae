/*
 * Runs the plugin's chat handler without a real server and needs two arguments: main mocks a chat
 * event with args[0] as message and args[1] as format, feeds it to the registered listener and
 * prints the format that listener set.
 */
package ru.GarbeRex;

import static org.mockito.Mockito.*;

import com.hotmail.AdrianSRJose.AnniPro.main.AnnihilationMain;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.mockito.ArgumentCaptor;

// Start example.
public class ChatExample {

	/**
	 * Makes the "Annihilation" lookup return an AnnihilationMain mock rather than a plain Plugin
	 * deep stub, installs the server in Bukkit, runs onEnable and returns the listener it
	 * registered with this Main.
	 */
	static EventListener enable(Server server) {
		when(server.getPluginManager().getPlugin("Annihilation")).thenReturn(mock(AnnihilationMain.class));
		Bukkit.setServer(server);
		Main main = new Main();
		main.onEnable();
		ArgumentCaptor<EventListener> listener = ArgumentCaptor.forClass(EventListener.class);
		verify(server.getPluginManager()).registerEvents(listener.capture(), same(main));
		return listener.getValue();
	}

	public static void main(String[] args) {
		AsyncPlayerChatEvent e = mock(AsyncPlayerChatEvent.class);
		when(e.getMessage()).thenReturn(args[0]);
		when(e.getFormat()).thenReturn(args[1]);
		enable(mock(Server.class, RETURNS_DEEP_STUBS)).onPlayerChat(e);
		ArgumentCaptor<String> format = ArgumentCaptor.forClass(String.class);
		verify(e).setFormat(format.capture());
		System.out.println(format.getValue());
	}
}
