/*
 * Keeps a whole-number gem count for each player in the plugin's settings configuration, keyed by
 * player name, and shows it through API.UpdateScoreboard. onEnable registers this object as its
 * own event listener, prepares the settings and writes them out. The join handler makes sure each
 * joining player has an entry, starting at 0. The gemadd, gemsub and gemset commands share one
 * pattern: check permission, require an amount and a player name, bound the amount, find the
 * online player, change the stored count, save, and refresh that player's scoreboard.
 */
package me.br456.Gem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Gem extends JavaPlugin implements Listener {

    SettingsManager settings = SettingsManager.getInstance();


    @Override
    public void onEnable() {
        // Registers this class for its @EventHandler methods; without this onPlayerJoin never
        // runs.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);

        // setup is given the plugin before any handler below reads settings.getConfig().
        settings.setup(this);

        settings.saveConfig();
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        String name = p.getName();
        // A name seen before keeps its saved count; a new name is written as 0 and saved, so later
        // getInt reads and the scoreboard start from zero.
        if (settings.getConfig().contains(name)) {
            API.UpdateScoreboard(p);
        } else {
            settings.getConfig().set(name, 0);
            settings.saveConfig();
            API.UpdateScoreboard(p);
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Non-player senders such as the console are refused before any command is examined,
        // because error replies further down go to p, the sender cast to Player.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Sie mussen ein Spieler gem Manager verwenden!");
            return true;
        }
        Player p = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("gemadd")) {
            if (!sender.hasPermission("gem.add")) {
                sender.sendMessage(ChatColor.RED + "Sie sind nicht berechtigt, dies zu tun!");
                return true;
            }
            // Arguments are the amount in args[0], then the player name in args[1]; anything after
            // the second is ignored.
            if (args.length == 0) {
                sender.sendMessage(ChatColor.RED + "Muss die Hohe der Edelsteine hinzugefugt werden sollen!");
                return true;
            }
            if (args.length == 1) {
                sender.sendMessage(ChatColor.RED + "Sie mussen die Spieler!");
                return true;
            }
            // parseInt throws NumberFormatException for a non-numeric amount, and nothing here
            // catches it. Both bounds are inclusive, so 1000000 passes and 1000001 is refused.
            int num = Integer.parseInt(args[0]);
            if (num > 1000000) {
                sender.sendMessage(ChatColor.RED + "Die maximale Anzahl ist 1000000");
                return true;
            }
            if (num < -1000000) {
                sender.sendMessage(ChatColor.RED + "Die kleinste Zahl ist -1000000");
                return true;
            }
            // getPlayer finds only online players, so an offline name is refused even if it has a
            // stored count.
            Player target = Bukkit.getServer().getPlayer(args[1]);
            if (target == null) {
                p.sendMessage(ChatColor.RED + "Konnte nicht gefunden werden Spieler " + args[1] + "!");
                return true;
            }
            String name = target.getName();
            // getInt gives 0 for a name with no entry. With 50 stored, gemadd 20 stores 70.
            settings.getConfig().set(name, settings.getConfig().getInt(name) + num);
            settings.saveConfig();
            API.UpdateScoreboard(target);
        }
        if (cmd.getName().equalsIgnoreCase("gemsub")) {
            if (!sender.hasPermission("gem.sub")) {
                sender.sendMessage(ChatColor.RED + "Sie sind nicht berechtigt, dies zu tun!");
                return true;
            }
            if (args.length == 0) {
                sender.sendMessage(ChatColor.RED + "Muss die Hohe der Edelsteine hinzugefugt werden sollen!");
                return true;
            }
            if (args.length == 1) {
                sender.sendMessage(ChatColor.RED + "Sie mussen die Spieler!");
                return true;
            }
            int num = Integer.parseInt(args[0]);
            if (num > 1000000) {
                sender.sendMessage(ChatColor.RED + "Die maximale Anzahl ist 1000000");
                return true;
            }
            if (num < -1000000) {
                sender.sendMessage(ChatColor.RED + "Die kleinste Zahl ist -1000000");
                return true;
            }
            Player target = Bukkit.getServer().getPlayer(args[1]);
            if (target == null) {
                p.sendMessage(ChatColor.RED + "Konnte nicht gefunden werden Spieler " + args[1] + "!");
                return true;
            }
            String name = target.getName();
            // This subtracts, so a negative amount adds: with 50 stored, gemsub 20 leaves 30 and
            // gemsub -20 leaves 70. No check keeps the result from going below zero.
            settings.getConfig().set(name, settings.getConfig().getInt(name) - num);
            settings.saveConfig();
            API.UpdateScoreboard(target);
        }
        if (cmd.getName().equalsIgnoreCase("gemset")) {
            if (!sender.hasPermission("gem.set")) {
                sender.sendMessage(ChatColor.RED + "Sie sind nicht berechtigt, dies zu tun!");
                return true;
            }
            if (args.length == 0) {
                sender.sendMessage(ChatColor.RED + "Muss die Hohe der Edelsteine hinzugefugt werden sollen!");
                return true;
            }
            if (args.length == 1) {
                sender.sendMessage(ChatColor.RED + "Sie mussen die Spieler!");
                return true;
            }
            int num = Integer.parseInt(args[0]);
            if (num > 1000000) {
                sender.sendMessage(ChatColor.RED + "Die maximale Anzahl ist 1000000");
                return true;
            }
            if (num < -1000000) {
                sender.sendMessage(ChatColor.RED + "Die kleinste Zahl ist -1000000");
                return true;
            }
            Player target = Bukkit.getServer().getPlayer(args[1]);
            if (target == null) {
                p.sendMessage(ChatColor.RED + "Konnte nicht gefunden werden Spieler " + args[1] + "!");
                return true;
            }
            String name = target.getName();
            // Replaces the stored count outright and ignores the old value, within the same
            // ±1000000 bounds.
            settings.getConfig().set(name, num);
            settings.saveConfig();
            API.UpdateScoreboard(target);
        }
        // Every path returns true, so Bukkit never shows the command's usage text, even when the
        // command name matches none of the three.
        return true;
    }

}
