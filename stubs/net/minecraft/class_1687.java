// Stand-in for WitherSkullEntity.
package net.minecraft;

public class class_1687 extends class_1297 {
    private final class_1297 owner;

    public class_1687(class_1937 world, class_1297 owner) { super(world); this.owner = owner; }

    /**
     * Always the given owner; Minecraft's may be null when the owner is not loaded.
     */
    public class_1297 method_24921() { return owner; }
}
