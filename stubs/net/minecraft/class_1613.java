// Stand-in for Minecraft's skeleton, a living entity with nothing of its own here.
package net.minecraft;

public class class_1613 extends class_1309 {
}
