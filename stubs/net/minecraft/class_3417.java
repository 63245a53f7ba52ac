// Stand-in for SoundEvents.
package net.minecraft;

public interface class_3417 {
    /**
     * Sounds are plain id strings here, not SoundEvent objects.
     */
    String field_14792 = "entity.wither.spawn", field_15152 = "entity.generic.explode";
}
