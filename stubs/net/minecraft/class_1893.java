// Stand-in for Enchantments.
package net.minecraft;

public interface class_1893 {
    class_5321<class_1887> field_9111 = new class_5321<>("protection"), field_9107 = new class_5321<>("blast_protection"),
            field_9096 = new class_5321<>("projectile_protection");
}
