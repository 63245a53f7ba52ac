// Stand-in for DamageSource; method_5526 is its direct entity.
package net.minecraft;

public record class_1282(class_1297 method_5526) {
}
