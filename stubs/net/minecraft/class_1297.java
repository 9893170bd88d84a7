// Stand-in for Minecraft's entity: only its removal is modelled.
package net.minecraft;

public class class_1297 {
    /** Why the entity was removed; null while it is still in the world. */
    public class_5529 removal;

    public void method_5650(class_5529 reason) {
        removal = reason;
    }

    public enum class_5529 {
        field_26999 // discarded
    }
}
