// Stand-in for Minecraft's text renderer: nothing is drawn.
package net.minecraft;

public class class_327 {
}
