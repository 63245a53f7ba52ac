// Stand-in for Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final Map<class_5321<T>, class_6880.class_6883<T>> entries = new HashMap<>();

    /**
     * Re-registering overwrites; Minecraft rejects duplicate keys.
     */
    public void register(class_5321<T> key, T value) { entries.put(key, new class_6880.class_6883<>(key, value)); }
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) { return Optional.ofNullable(entries.get(key)); }
}
