// Stand-in for Minecraft's client player: text shown in its chat is printed; its tick does
// nothing of its own here.
package net.minecraft;

public class class_746 {
    public void method_43496(class_2561 message) {
        System.out.println("[chat] " + message);
    }

    public void tick() {
    }
}
