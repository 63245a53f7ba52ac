// Stand-in for EntityType.
package net.minecraft;

/**
 * Holds only an id; Minecraft's EntityType also creates entities.
 */
public record class_1299(String id) {
    public static final class_1299 field_6076 = new class_1299("wither_skeleton");
}
