// Stand-in for LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    private final Map<String, class_1324> attributes;
    public final Map<String, class_1293> effects = new HashMap<>();
    public float health;

    public class_1309(class_1937 world, double maxHealth) {
        super(world);
        attributes = Map.of(class_5134.field_23716, new class_1324(maxHealth), class_5134.field_23718, new class_1324(0));
        health = (float) maxHealth;
    }

    public class_1324 method_5996(String attribute) { return attributes.get(attribute); }
    /**
     * No clamp to 0 through max health, unlike Minecraft's setHealth.
     */
    public void method_6033(float health) { this.health = health; }
    public void method_6092(class_1293 effect) { effects.put(effect.effect(), effect); }
}
