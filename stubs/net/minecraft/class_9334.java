// Stand-in for DataComponentTypes.
package net.minecraft;

public interface class_9334 {
    String field_49630 = "unbreakable", field_49631 = "custom_name";
}
