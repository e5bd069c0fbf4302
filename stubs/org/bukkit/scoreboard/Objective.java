// Stand-in for Bukkit's Objective: a title and the scores by entry.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {
    private final Scoreboard board;
    private final Map<String, Integer> scores = new LinkedHashMap<>();
    private String displayName;

    Objective(Scoreboard board) {
        this.board = board;
    }

    /**
     * The slot is ignored, so any value fills the sidebar, unlike Bukkit.
     */
    public void setDisplaySlot(DisplaySlot slot) {
        board.sidebar = this;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Score getScore(String entry) {
        return score -> scores.put(entry, score);
    }

    @Override
    public String toString() {
        return displayName + " " + scores;
    }
}
