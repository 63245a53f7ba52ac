// Stand-in for Blocks.
package net.minecraft;

public interface class_2246 {
    class_2248 field_10124 = new class_2248("air");
}
