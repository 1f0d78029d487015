// Stand-in for the Bukkit API, and a server that runs one plug-in jar on standard input.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

	private static PluginManager pluginManager;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		run(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}), new File("plugins"),
				Arrays.asList(args).subList(1, args.length), new Scanner(System.in), System.out::println);
	}

	public static void run(ClassLoader loader, File pluginsFolder, List<String> operators, Scanner in, Consumer<String> out)
			throws Exception {
		pluginManager = new PluginManager();
		JavaPlugin plugin = JavaPlugin.load(loader, pluginsFolder);
		plugin.onEnable();
		while (in.hasNextLine()) {
			String line = in.nextLine();
			CommandSender sender = new CommandSender() {};
			if (!line.startsWith("/")) {
				String[] said = line.split(" ", 2);
				Player player = new Player() {
					// Any permission name is granted to operators and refused to others, whereas
					// Bukkit checks the named permission itself.
					public boolean hasPermission(String permission) {
						return operators.contains(said[0]);
					}

					public void sendMessage(String message) {
						out.accept("[to " + said[0] + "] " + message);
					}
				};
				sender = player;
				line = said.length > 1 ? said[1] : "";
				if (!line.startsWith("/")) {
					PlayerChatEvent event = new PlayerChatEvent(player, line);
					pluginManager.callEvent(event);
					out.accept("<" + said[0] + "> " + event.getMessage());
					continue;
				}
			}
			String[] words = line.substring(1).split(" ");
			Command command = plugin.getCommand(words[0]);
			if (command == null) {
				out.accept("Unknown command: " + words[0]);
			} else {
				// The result is dropped, so a false return shows no usage text, unlike Bukkit.
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
}
