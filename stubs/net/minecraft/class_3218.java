// Stand-in for ServerWorld.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final class_5455 registries = new class_5455();
    public long time;

    public long method_8510() { return time; }
    public class_5455 method_30349() { return registries; }
    public void method_8649(class_1297 entity) { entities.add(entity); }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    /**
     * Flags are ignored; Minecraft's setBlockState applies them and returns a boolean.
     */
    public void method_8652(class_2338 pos, class_2680 state, int flags) { blocks.put(pos, state); }

    public void method_43128(class_1657 player, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
        // Only prints; Minecraft plays the sound to nearby players.
        System.out.printf("sound %s at %.1f %.1f %.1f%n", sound, x, y, z);
    }

    public void method_60511(class_1657 player, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
        method_43128(player, x, y, z, sound, category, volume, pitch);
    }
}
