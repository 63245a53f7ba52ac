// Stand-in for RegistryEntry.
package net.minecraft;

public interface class_6880<T> {
    record class_6883<T>(class_5321<T> key, T value) implements class_6880<T> {
        /**
         * Prints only the key id; the real Reference prints both key and value.
         */
        public String toString() { return key.id(); }
    }
}
