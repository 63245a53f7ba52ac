// Stand-in for ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
    public final String item;
    public final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();
    public final Map<String, Object> components = new HashMap<>();

    public class_1799(String item) { this.item = item; }

    /**
     * A plain put, unlike Minecraft, which keeps the higher level.
     */
    public void method_7978(class_6880<class_1887> enchantment, int level) { enchantments.put(enchantment, level); }
    public void method_57379(String type, Object value) { components.put(type, value); }
}
