// Stand-in for Bukkit's Player: shows its scoreboard's sidebar as a message.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {
    public Player(String name) {
        super(name);
    }

    public void setScoreboard(Scoreboard board) {
        sendMessage(String.valueOf(board.sidebar));
    }
}
