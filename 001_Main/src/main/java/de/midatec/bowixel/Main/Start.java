/*
 * Plugin entry point that creates the shared config writer, registers the chatfilter command and
 * the chat listener, and seeds default settings on first start. ChatListener reads the static
 * writer, so it relies on onEnable having set it first. Players holding chatfilter.add append
 * words with "/chatfilter add <word>".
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

    public void onEnable(){
        writer = new YamlWriter(this.getDataFolder(), "Config.yml");
        this.getCommand("chatfilter").setExecutor(this);
        Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
        // Defaults are written only while the IsOpening key is missing, so later starts keep
        // edited values.
        if(writer.getConfig().getString("System.Informations.IsOpening") == null){
            if(! writer.getConfig().getBoolean("System.Informations.IsOpening")){
                writer.Write("System.Informations.IsOpening", true);
                writer.Write("Chatfilter.Badwords", new ArrayList<>());
                writer.Write("Chat.Messages.Success", "§cYou added a new bad word to the config.yml");
                writer.Write("Chat.Messages.Warning", "§cPlease refrain from any insults");
            }
        }
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if(sender instanceof Player){
            if(cmd.getName().equalsIgnoreCase("chatfilter")){
                if(args.length == 2){
                    if(args[0].equalsIgnoreCase("add")){
                        Player p = (Player) sender;
                        if(p.hasPermission("chatfilter.add")){
                            String badWord = args[1];
                            List<String> badWords = (ArrayList) writer.getConfig().getList("Chatfilter.Badwords");
                            // The whole list is read, extended and written back; duplicates are
                            // not checked.
                            badWords.add(badWord);
                            writer.Write("Chatfilter.Badwords", badWords);
                            p.sendMessage(writer.getConfig().getString("Chat.Messages.Success"));
                        }
                    }
                }
            }
        }
        // Returning true in every case means Bukkit never shows the command's usage text, even for
        // wrong arguments.
        return true;
    }

}
