/*
 * Adds game rules on top of Annihilation through Bukkit event handlers. It formats chat, spawns
 * configured bosses when phase 4 starts, restricts blocks and items, adds extra drops, turns shop
 * signs into a command and removes players whose team has 0 health. A player who is killed gets a
 * five-second shield against damage and fire from entities. The `sheltered` name list is the state
 * shared for that shield: the kill handler adds a name, a delayed task removes it, and the damage
 * and combust handlers read it. Nexus hits are counted per player in `plugin.hits`, a map owned by
 * `Main`.
 */
package ru.GarbeRex;

import com.hotmail.AdrianSRJose.AnniPro.anniEvents.GameEndEvent;
import com.hotmail.AdrianSRJose.AnniPro.anniEvents.NexusHitEvent;
import com.hotmail.AdrianSRJose.AnniPro.anniEvents.PhaseChangeEvent;
import com.hotmail.AdrianSRJose.AnniPro.anniEvents.PlayerKilledEvent;
import com.hotmail.AdrianSRJose.AnniPro.anniGame.AnniPlayer;
import com.hotmail.AdrianSRJose.AnniPro.anniGame.AnniTeam;
import com.hotmail.AdrianSRJose.AnniPro.anniGame.Game;
import com.hotmail.AdrianSRJose.AnniPro.main.AnnihilationMain;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityCombustByEntityEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class EventListener implements Listener {

	public EventListener(Main instance) {
	}

	/**
	 * Names of players shielded after being killed; a name killed twice within the window appears
	 * twice, and each delayed task removes one copy.
	 */
	ArrayList<String> sheltered = new ArrayList<String>();

	/**
	 * Read from the static `Main.inst` when the listener is built, so that field must already be
	 * set before this listener is created.
	 */
	Main plugin = Main.inst;

	AnnihilationMain anni = (AnnihilationMain) Bukkit.getPluginManager().getPlugin("Annihilation");

	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		// The format string is later used as a `String.format` pattern, so each `%` in the
		// player's text is doubled to print literally instead of being read as a format code.
		String message = e.getMessage().replace("%", "%%");
		e.setFormat(e.getFormat().replace("{MESSAGE}", message).replaceAll(" §. ", " "));
		// Убираем цветовые коды, окружённые пробелами.
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onGameEnd(GameEndEvent e) {
		plugin.teleportAllPlayersToLobby();
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPhaseChange(PhaseChangeEvent e) {
		// Boss spawning happens only on the switch to phase 4; other phase changes do nothing
		// here.
		if (e.getNewPhase() == 4) {
			String worldName = Game.getGameMap().getWorldName();
			// The map config is read from a folder named after the world, resolved against the
			// working directory.
			File fl = new File(worldName + File.separator, "AnniMapConfig.yml");
			FileConfiguration mapConfig = YamlConfiguration.loadConfiguration(fl);
			ConfigurationSection cs = mapConfig.getConfigurationSection("Bosses");
			if (cs == null) {
				return;
			}
			// Boss1 and Boss2 are each spawned only when their key is present. A missing coordinate
			// is read as 0.0.
			if (cs.getKeys(false).contains("Boss1")) {
				double Xb1 = cs.getDouble("Boss1.X");
				double Yb1 = cs.getDouble("Boss1.Y");
				double Zb1 = cs.getDouble("Boss1.Z");
				// The console runs a spawn command such as "mm mobs spawn AnniBossV1 1
				// world,10.5,64.0,-3.0" for Boss1 at X 10.5, Y 64 and Z -3.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(),
						"mm mobs spawn AnniBossV1 1 " + worldName + "," + Xb1 + "," + Yb1 + "," + Zb1);
			}
			if (cs.getKeys(false).contains("Boss2")) {
				double Xb2 = cs.getDouble("Boss2.X");
				double Yb2 = cs.getDouble("Boss2.Y");
				double Zb2 = cs.getDouble("Boss2.Z");
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(),
						"mm mobs spawn AnniBossV1 1 " + worldName + "," + Xb2 + "," + Yb2 + "," + Zb2);
			}
			// Unlike the first two, Boss3 and Boss4 are spawned as a pair, and only when both keys
			// exist.
			if (cs.getKeys(false).contains("Boss3") && cs.getKeys(false).contains("Boss4")) {
				double Xb3 = cs.getDouble("Boss3.X");
				double Yb3 = cs.getDouble("Boss3.Y");
				double Zb3 = cs.getDouble("Boss3.Z");
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(),
						"mm mobs spawn AnniBossV1 1 " + worldName + "," + Xb3 + "," + Yb3 + "," + Zb3);
				double Xb4 = cs.getDouble("Boss4.X");
				double Yb4 = cs.getDouble("Boss4.Y");
				double Zb4 = cs.getDouble("Boss4.Z");
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(),
						"mm mobs spawn AnniBossV1 1 " + worldName + "," + Xb4 + "," + Yb4 + "," + Zb4);
			}
		}
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerDeath(PlayerKilledEvent e) {
		sheltered.add(e.getPlayer().getName());
		// 100 ticks, which is five seconds at the normal 20 ticks per second; the name is removed
		// after that delay.
		Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
			public void run() {
				sheltered.remove(e.getPlayer().getName());
			}
		}, 100L);

	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerDamage(EntityDamageByEntityEvent e) {
		if (e.getEntity() instanceof Player) {
			if (sheltered.contains(e.getEntity().getName())) {
				e.setCancelled(true);
				// For arrows and thrown potions the shooter is looked up so the message reaches
				// the player who fired; any other non-player damager gets no message, though the
				// damage is still cancelled.
				Object d = e.getDamager();
				if (d instanceof Arrow) {
					d = ((Arrow) d).getShooter();
				} else if (d instanceof ThrownPotion) {
					d = ((ThrownPotion) d).getShooter();
				}
				if (d instanceof Player) {
					((Player) d).sendMessage("§cДанный игрок временно защищён от повреждений.");
				}
			}
		}
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerCombust(EntityCombustByEntityEvent e) {
		if (e.getEntity() instanceof Player) {
			if (sheltered.contains(e.getEntity().getName())) {
				e.setCancelled(true);
			}
		}
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent e) {
		ArrayList<String> blocked = new ArrayList<String>();
		// The list is reread from config on every placement, so config changes apply without
		// rebuilding the listener; entries must match Material names such as "TNT".
		for (String block : plugin.conf.getStringList("RestrictedBlocks")) {
			blocked.add(block);
		}
		Block b = e.getBlock();
		String placed = b.getType().name();
		Player p = e.getPlayer();
		if ((p != null) && (blocked.contains(placed))) {
			p.sendMessage("§cВы не можете размещать данный блок на карте.");
			e.setCancelled(true);
		}
	}

	@EventHandler(priority = EventPriority.LOW)
	public void onBlockBreak(BlockBreakEvent e) {
		if (e.getBlock().getType().equals(Material.GRAVEL) && e.getPlayer() != null) {
			Player p = e.getPlayer();
			// Any held tool whose type name contains "SPADE" counts, and the string and feather
			// are given on top of the block's normal drops.
			if (p.getInventory().getItemInMainHand().getType().toString().contains("SPADE")) {
				ItemStack item1 = new ItemStack(Material.STRING, 1);
				ItemStack item2 = new ItemStack(Material.FEATHER, 1);
				p.getInventory().addItem(item1);
				p.getInventory().addItem(item2);
				p.updateInventory();
			}
		}
		if (e.getBlock().getType().name().contains("LEAVES")) {
			Player p = e.getPlayer();
			Random random = new Random();

			double chance = random.nextDouble();
			// nextDouble is in [0, 1), so this gives an apple in about 10% of leaf breaks, added
			// straight to the inventory.
			if (chance <= 0.10) {
				ItemStack item = new ItemStack(Material.APPLE, 1);
				p.getInventory().addItem(item);
				p.updateInventory();
				e.getBlock().getDrops().add(item);
				p.playSound(p.getLocation(), Sound.ENTITY_ITEM_PICKUP, 1, 1);
			}
		}
	}

	/**
	 * LOWEST priority runs this before other listeners, so the cancel happens before they handle
	 * the click.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onInteract(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (e.getClickedBlock() != null) {
				if (e.getClickedBlock().getState() instanceof Sign) {
					Sign sign = (Sign) e.getClickedBlock().getState();
					// getLine(1) is the sign's second line; a match makes the player run /ashop as
					// if typed in chat.
					if (sign.getLine(1).contains("Снаряжения")) {
						e.setCancelled(true);
						e.getPlayer().chat("/ashop");
					}
				}
			}
		}

		if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			Player p = e.getPlayer();
			if (e.getItem() != null) {
				Material item = e.getItem().getType();
				if (plugin.conf.getStringList("RestrictedItems").contains(item.toString())) {
					// Right-clicking air with a restricted item is cancelled silently; only clicks
					// on a block send the message.
					if (e.getClickedBlock() == null) {
						e.setCancelled(true);
						return;
					}
					e.setCancelled(true);
					p.sendMessage("§cВы не можете использовать этот предмет на карте.");
				}
			}
		}
	}

	/**
	 * At LOWEST priority this runs before onPlayerDeath for the same kill event.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlayerKilled(PlayerKilledEvent e) {
		AnniTeam t = e.getPlayer().getTeam();
		// Only a team whose health is exactly 0 loses the player, who can then join another team.
		if (t.getHealth() == 0) {
			AnniPlayer ap = e.getPlayer();
			t.leaveTeam(ap);
			ap.sendMessage(
					"§6Ваша команда проиграла. Вы можете выбрать другую команду, чтобы продолжить игру.");
		}
	}

	@EventHandler(priority = EventPriority.LOWEST)
	public void onHitNexus(NexusHitEvent e) {
		AnniPlayer ap = e.getPlayer();
		if (!(plugin.hits.containsKey(ap.getName()))) {
			plugin.hits.put(ap.getName(), 1);
		} else {
			int hits = plugin.hits.get(ap.getName());
			plugin.hits.put(ap.getName(), hits + 1);
		}
		// The first three hits by a player pass; the fourth makes the count 4 and is cancelled, as
		// is every later one, since the counter keeps rising and is not reset here.
		if (plugin.hits.get(ap.getName()) > 3) {
			e.setCancelled(true);
		}
	}
}
