// Stand-in for Minecraft's input utilities: only the kind of input a key binding is on.
package net.minecraft;

public final class class_3675 {
    public enum class_307 {
        field_1668 // keyboard key
    }
}
