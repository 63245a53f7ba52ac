// Stand-in for WitherSkeletonEntity.
package net.minecraft;

public class class_1639 extends class_1309 {
    /**
     * The type argument is ignored.
     */
    public class_1639(class_1299 type, class_1937 world) { super(world, 20); }
}
