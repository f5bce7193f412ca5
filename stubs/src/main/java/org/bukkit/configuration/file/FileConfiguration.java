// Stand-in for Bukkit 1.8's configuration.file.FileConfiguration: a tree of values read by dotted paths, falling
// back to the defaults where a path is missing.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public abstract class FileConfiguration {

    final Map<String, Object> root = new LinkedHashMap<String, Object>();
    private FileConfiguration defaults;

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults;
    }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /** Reads an item stack set here, or one that save wrote as a map. */
    @SuppressWarnings("unchecked")
    public ItemStack getItemStack(String path) {
        Object value = get(path);
        if (value instanceof Map) {
            return ItemStack.deserialize((Map<String, Object>) value);
        }
        return value instanceof ItemStack ? (ItemStack) value : null;
    }

    /** Sets a top-level key; null removes it. */
    public void set(String path, Object value) {
        if (value == null) {
            root.remove(path);
        } else {
            root.put(path, value);
        }
    }
}
