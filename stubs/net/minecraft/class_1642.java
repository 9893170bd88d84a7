// Stand-in for Minecraft's zombie, a living entity with nothing of its own here.
package net.minecraft;

public class class_1642 extends class_1309 {
}
