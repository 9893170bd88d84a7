// Stand-in for Minecraft's identifier: namespace:path, in the namespace "minecraft" where none is given.
package net.minecraft;

public final class class_2960 {
    private final String id;

    /**
     * Any text is accepted here; Minecraft throws on characters an identifier may not hold.
     */
    public class_2960(String id) {
        this.id = id.contains(":") ? id : "minecraft:" + id;
    }

    @Override
    public String toString() {
        return id;
    }
}
