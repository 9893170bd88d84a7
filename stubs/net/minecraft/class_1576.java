// Stand-in for Minecraft's husk, a kind of zombie here as in the game.
package net.minecraft;

public class class_1576 extends class_1642 {
}
