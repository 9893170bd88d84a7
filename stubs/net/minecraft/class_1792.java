// Stand-in for Minecraft's item: only its identity, registered in class_7923.field_41178.
package net.minecraft;

public class class_1792 {
}
