// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration implements FileConfiguration {

	private final Map<String, Object> map;

	private YamlConfiguration(Object map) {
		this.map = map instanceof Map ? (Map<String, Object>) map : new HashMap<>();
	}

	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream stream = new FileInputStream(file)) {
			return loadConfiguration(stream);
		} catch (IOException e) {
			return new YamlConfiguration(null);
		}
	}

	public static YamlConfiguration loadConfiguration(InputStream stream) {
		return new YamlConfiguration(new Yaml().load(stream));
	}

	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		}
		return value;
	}

	/**
	 * deep is ignored, unlike Bukkit, where true also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return map.keySet();
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
	}

	/**
	 * Elements aren't converted, unlike Bukkit, which turns scalar elements into strings.
	 */
	public List<String> getStringList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<String>) value : new ArrayList<>();
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? new YamlConfiguration(value) : null;
	}
}
