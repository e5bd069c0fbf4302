// Stand-in for the Bukkit server, its plugin and scoreboard managers, run from a console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static Bukkit server;
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Player> players = new LinkedHashMap<>();

    public Bukkit(File pluginsFolder) throws Exception {
        server = this;
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.init(new File(pluginsFolder, (String) yml.get("name")));
        for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
            commands.put((String) command, plugin);
        }
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Bukkit server = new Bukkit(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                server.type(in.nextLine());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void type(String line) throws Exception {
        String[] w = line.trim().split(" +");
        if (w[0].equals("join")) {
            PlayerJoinEvent e = new PlayerJoinEvent(new Player(w[1]));
            players.put(w[1], e.getPlayer());
            for (Listener l : listeners) {
                for (Method m : l.getClass().getMethods()) {
                    if (m.isAnnotationPresent(EventHandler.class)) {
                        // Every @EventHandler method of each listener gets the join event whatever
                        // its parameter type, unlike Bukkit, which matches handlers to their event
                        // type.
                        m.invoke(l, e);
                    }
                }
            }
        } else if (w[0].equals("op")) {
            players.get(w[1]).op = true;
        } else {
            CommandSender sender = players.containsKey(w[0]) ? players.get(w[0]) : new CommandSender(w[0]);
            commands.get(w[1]).onCommand(sender, new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
        }
    }

    public static Bukkit getServer() {
        return server;
    }

    public Bukkit getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here, whereas Bukkit ties the listener to that plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static Bukkit getScoreboardManager() {
        return server;
    }

    public Scoreboard getNewScoreboard() {
        return new Scoreboard();
    }

    public Player getPlayer(String name) {
        Player found = null;
        for (String n : players.keySet()) {
            if (n.toLowerCase().startsWith(name.toLowerCase()) && (found == null || n.length() < found.getName().length())) {
                found = players.get(n);
            }
        }
        return found;
    }
}
