/*
 * Keeps a ConfigData object as pretty-printed JSON in config/pguidevanilla.json, a path relative
 * to the working directory. load makes sure the config directory exists and writes defaults when
 * the file is absent. Otherwise it parses the file. I/O and JSON parse failures are printed and
 * answered with a fresh ConfigData instead of being thrown.
 */
package com.pelrevio.pguidevanilla.main;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConfigManager {
	
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path CONFIG_PATH = Paths.get("config/pguidevanilla.json");
	
	
    public static ConfigData load() {

        try {
			// The parent directory must exist before save can open a writer on a first run. A
			// failure here is only printed, so the following save may print a second error.
			if (!Files.exists(CONFIG_PATH.getParent())) {
				Files.createDirectories(CONFIG_PATH.getParent());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

        // On a first run the defaults are written out and then returned. If the write fails, the
        // defaults are still returned.
        if (!Files.exists(CONFIG_PATH)) {
            ConfigData defaultData = new ConfigData();
            save(defaultData);
            return defaultData;
        }

        try (Reader reader = new FileReader(CONFIG_PATH.toFile())) {
            // An empty file reads as null and a broken one throws: both fall back to the defaults.
            return Objects.requireNonNullElseGet(GSON.fromJson(reader, ConfigData.class), ConfigData::new);
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            return new ConfigData();
        }
    }

    /**
     * Overwrites the whole file with data's public fields. Errors are printed and swallowed, so
     * callers cannot tell that a write failed.
     */
    public static void save(ConfigData data) {
        try (Writer writer = new FileWriter(CONFIG_PATH.toFile())) {
            GSON.toJson(data, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defines the structure of your JSON configuration file.
     */
    public static class ConfigData {
        /**
         * These field values are what load returns whenever the file is missing, empty or
         * unparsable.
         */
        public boolean UNLOCK_ALL = false;
        public List<String> ITEM_STRINGS = new ArrayList<>();
    }
}
