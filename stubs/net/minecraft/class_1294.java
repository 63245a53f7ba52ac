// Stand-in for StatusEffects.
package net.minecraft;

public interface class_1294 {
    String field_5920 = "wither", field_5902 = "levitation";
}
