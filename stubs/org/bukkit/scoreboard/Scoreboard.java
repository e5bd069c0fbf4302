// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

public class Scoreboard {
    public Objective sidebar;

    /**
     * Name and criteria are ignored, whereas Bukkit rejects a name already registered.
     */
    public Objective registerNewObjective(String name, String criteria) {
        return new Objective(this);
    }
}
