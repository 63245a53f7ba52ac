// Stand-in for EntityAttributeInstance.
package net.minecraft;

/**
 * No modifiers here, unlike Minecraft's attribute instance.
 */
public class class_1324 {
    private double base;

    public class_1324(double base) { this.base = base; }

    public double method_6201() { return base; }
    public void method_6192(double base) { this.base = base; }
}
