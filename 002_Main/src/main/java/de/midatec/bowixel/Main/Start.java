/*
 * Plugin entry point: on enable it loads Config.yml from the data folder into the static writer
 * that ChatListener reads, then registers the chatfilter command and the listener, and seeds
 * defaults on first start. Running /chatfilter add <word> with permission chatfilter.add appends a
 * word to the stored list.
 */
package de.midatec.bowixel.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Start extends JavaPlugin {

	public static YamlWriter writer;

	@Override
	public void onEnable() {

		writer = new YamlWriter(getDataFolder(), "Config.yml");

		getCommand("chatfilter").setExecutor(this);

		Bukkit.getPluginManager().registerEvents(new ChatListener(), this);

		// Defaults are written only while the IsOpening key is absent, so later starts keep edited
		// values.
		if (writer.getConfig().getString("System.Informations.IsOpening") == null
				&& !writer.getConfig().getBoolean("System.Informations.IsOpening")) {
			writer.Write("System.Informations.IsOpening", true);
			writer.Write("Chatfilter.Badwords", new ArrayList<String>());
			writer.Write("Chat.Messages.Success", "§cYou added a new bad word to the config.yml");
		}

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			if (cmd.getName().equalsIgnoreCase("chatfilter")) {
				if (args.length == 2) {
					if (args[0].equalsIgnoreCase("add")) {
						Player p = (Player) sender;
						if (p.hasPermission("chatfilter.add")) {

							String badword = args[1];
							List<String> words = (ArrayList<String>) writer.getConfig().getList("Chatfilter.Badwords");
							words.add(badword);
							writer.Write("Chatfilter.Badwords", words);
							p.sendMessage(writer.getConfig().getString("Chat.Messages.Success"));
						}
					}
				}
			}
		}
		// Returns true in every case, so Bukkit never prints the command's usage text.
		return true;

	}

}
