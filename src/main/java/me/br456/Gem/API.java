/*
 * Shows a player their gem balance: a new scoreboard gets one sidebar objective, titled in green,
 * that scores the player's name with the integer stored under that name in the plugin config.
 */
package me.br456.Gem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class API {

    public static void UpdateScoreboard(Player p) {
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective o = board.registerNewObjective("gems", "dummy");
        o.setDisplaySlot(DisplaySlot.SIDEBAR);
        o.setDisplayName(ChatColor.GREEN + "Edelsteine");
        o.getScore(p.getName()).setScore(SettingsManager.getInstance().getConfig().getInt(p.getName()));
        p.setScoreboard(board);
    }
}
