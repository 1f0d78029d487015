/*
 * Holds one YAML file in a folder: the constructor reads it into a configuration once, and each
 * Write sets one path and then saves the whole configuration back to that file.
 */
package de.midatec.bowixel.Main;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class YamlWriter {

    private final File file;
    private final YamlConfiguration config;

    public YamlWriter(File folder, String fileName){
        file = new File(folder, fileName);
        config = YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getConfig(){
        return config;
    }

    public void Write(String path, Object value){
        config.set(path, value);
        config.save(file);
    }
}
