// Stand-in for Minecraft's client: the one instance, its player and its open screen.
package net.minecraft;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    /** The open screen, or null. */
    public class_437 screen;
    public final int width = 427;
    public final class_327 textRenderer = new class_327();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * Null stays null here; Minecraft opens the title screen when no world is loaded.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this);
        }
    }
}
