// Stand-in for EntityAttributes.
package net.minecraft;

public interface class_5134 {
    /**
     * Attributes are plain names here, not registry entries.
     */
    String field_23716 = "generic.max_health", field_23718 = "generic.knockback_resistance";
}
