// Stand-in for Minecraft's server player: a message sent to it is printed.
package net.minecraft;

public class class_3222 {
    private final String name;

    public class_3222(String name) {
        this.name = name;
    }

    /**
     * The overlay flag is ignored; in Minecraft true puts the message above the hotbar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[to " + name + "] " + message);
    }
}
