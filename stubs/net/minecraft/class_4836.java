// Stand-in for Minecraft's piglin, a living entity with nothing of its own here.
package net.minecraft;

public class class_4836 extends class_1309 {
}
