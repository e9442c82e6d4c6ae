/*
 * Calls EventListener handlers directly with mocked Bukkit and Annihilation events and verifies
 * what they do to the event, player or server. JUnit makes a new instance per test, so each test
 * gets its own deep-stubbed Server, player and freshly enabled listener. Deep stubs return the
 * same child mock on repeated calls, so chains like e.getPlayer() can still be verified after the
 * handler ran.
 */
package ru.GarbeRex;

import static org.bukkit.Material.*;
import static org.mockito.Mockito.*;

import com.hotmail.AdrianSRJose.AnniPro.anniEvents.*;
import com.hotmail.AdrianSRJose.AnniPro.anniGame.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Sign;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class EventListenerTest {

	Server server = mock(Server.class, RETURNS_DEEP_STUBS);
	Player player = mock(Player.class, RETURNS_DEEP_STUBS);
	EventListener listener = ChatExample.enable(server);

	@Test
	void chatFillsFormat() {
		AsyncPlayerChatEvent e = mock(AsyncPlayerChatEvent.class);
		when(e.getMessage()).thenReturn("50% off §a now");
		when(e.getFormat()).thenReturn("§e[VIP] §f %1$s: {MESSAGE}");
		listener.onPlayerChat(e);
		// Expected: {MESSAGE} is replaced by the message with % doubled for format use, §f and §a
		// are dropped with their following space, and §e is kept.
		verify(e).setFormat("§e[VIP] %1$s: 50%% off now");
	}

	@Test
	void gameEndTeleportsToLobby() {
		World lobby = mock(World.class, RETURNS_DEEP_STUBS);
		// The lobby is the first world; the null second entry throws for a handler that uses
		// another world.
		when(server.getWorlds()).thenReturn(Arrays.asList(lobby, null));
		// doReturn is needed because thenReturn won't compile against Collection<? extends
		// Player>.
		doReturn(Arrays.asList(player)).when(server).getOnlinePlayers();
		// With a null event, the handler must not read it.
		listener.onGameEnd(null);
		verify(player).teleport(lobby.getSpawnLocation());
	}

	@Test
	void phaseFourSpawnsBosses() throws Exception {
		// Files.write creates no parent folder, so target must already exist.
		Path config = Files.write(Paths.get("target/AnniMapConfig.yml"), "Bosses: {Boss1: {}, Boss3: {X: 1}, Boss4: {}}".getBytes());
		// The lambda makes getWorldName return "target", the folder holding the config.
		Game.gameMap = () -> "target";
		PhaseChangeEvent e = mock(PhaseChangeEvent.class);
		when(e.getNewPhase()).thenReturn(4);
		listener.onPhaseChange(e);
		Files.write(config, "Bosses: {Boss2: {}, Boss3: {}}".getBytes());
		listener.onPhaseChange(e);
		// Only dispatches with exactly this text count toward the three, whichever sender is used.
		verify(server, times(3)).dispatchCommand(any(), eq("mm mobs spawn AnniBossV1 1 target,0.0,0.0,0.0"));
	}

	@Test
	void deathShelters() {
		PlayerKilledEvent killed = mock(PlayerKilledEvent.class, RETURNS_DEEP_STUBS);
		when(killed.getPlayer().getName()).thenReturn("Steve");
		// The shared name Steve is the only link between the killed AnniPlayer and this Player.
		when(player.getName()).thenReturn("Steve");
		listener.onPlayerDeath(killed);
		Arrow arrow = mock(Arrow.class);
		when(arrow.getShooter()).thenReturn(player);
		EntityDamageByEntityEvent e = mock(EntityDamageByEntityEvent.class);
		when(e.getEntity()).thenReturn(player);
		when(e.getDamager()).thenReturn(arrow);
		// Victim and shooter are the same player, so either one being sheltered satisfies this
		// test.
		listener.onPlayerDamage(e);
		verify(e).setCancelled(true);
		verify(player).sendMessage(anyString());
		EntityCombustByEntityEvent fire = mock(EntityCombustByEntityEvent.class);
		when(fire.getEntity()).thenReturn(player);
		listener.onPlayerCombust(fire);
		verify(fire).setCancelled(true);
	}

	@Test
	void restrictedBlockIsNotPlaced() {
		BlockPlaceEvent e = mock(BlockPlaceEvent.class, RETURNS_DEEP_STUBS);
		when(e.getBlock().getType()).thenReturn(TNT);
		listener.onBlockPlace(e);
		verify(e).setCancelled(true);
		verify(e.getPlayer()).sendMessage(anyString());
	}

	@Test
	void gravelAndLeavesDrops() {
		BlockBreakEvent e = mock(BlockBreakEvent.class, RETURNS_DEEP_STUBS);
		when(e.getPlayer()).thenReturn(player);
		// getType answers GRAVEL on its first call and LEAVES on every later one.
		when(e.getBlock().getType()).thenReturn(GRAVEL, LEAVES);
		when(player.getInventory().getItemInMainHand()).thenReturn(new ItemStack(IRON_SPADE, 1));
		for (int i = 0; i < 1000; i++) {
			listener.onBlockBreak(e);
		}
		verify(player.getInventory()).addItem(argThat(item -> item.getType() == STRING));
		verify(player.getInventory()).addItem(argThat(item -> item.getType() == FEATHER));
		verify(player.getInventory(), atLeast(40)).addItem(argThat(item -> item.getType() == APPLE));
		verify(player.getInventory(), atMost(202)).addItem(any());
		verify(player, atLeast(40)).playSound(any(), eq(Sound.ENTITY_ITEM_PICKUP), eq(1f), eq(1f));
	}

	/**
	 * Right-clicks a block whose state is sign (null for none) with item in hand, asserts
	 * cancellation and returns the event for player checks.
	 */
	PlayerInteractEvent rightClickBlock(Sign sign, ItemStack item) {
		PlayerInteractEvent e = mock(PlayerInteractEvent.class, RETURNS_DEEP_STUBS);
		when(e.getAction()).thenReturn(Action.RIGHT_CLICK_BLOCK);
		when(e.getClickedBlock().getState()).thenReturn(sign);
		when(e.getItem()).thenReturn(item);
		listener.onInteract(e);
		verify(e).setCancelled(true);
		return e;
	}

	@Test
	void shopSignRunsShop() {
		Sign sign = mock(Sign.class);
		when(sign.getLine(1)).thenReturn("[Снаряжения]");
		verify(rightClickBlock(sign, null).getPlayer()).chat("/ashop");
	}

	@Test
	void restrictedItemIsNotUsed() {
		// getState is null here, so the handler must cope with a non-sign block before checking
		// the pearl.
		verify(rightClickBlock(null, new ItemStack(ENDER_PEARL, 1)).getPlayer()).sendMessage(anyString());
	}

	@Test
	void killedPlayerOfLostTeamLeavesIt() {
		PlayerKilledEvent e = mock(PlayerKilledEvent.class, RETURNS_DEEP_STUBS);
		// Deep stubs leave getTeam().getHealth() at 0, the lost-team case this test covers.
		listener.onPlayerKilled(e);
		verify(e.getPlayer().getTeam()).leaveTeam(e.getPlayer());
		verify(e.getPlayer()).sendMessage(anyString());
	}

	@Test
	void nexusHitsAfterTheThirdAreCancelled() {
		NexusHitEvent e = mock(NexusHitEvent.class, RETURNS_DEEP_STUBS);
		// Verifying before each call proves hits 1 to 3 pass; only the 4th is cancelled.
		for (int i = 0; i < 4; i++) {
			verify(e, never()).setCancelled(true);
			listener.onHitNexus(e);
		}
		verify(e).setCancelled(true);
	}
}
