// Stand-in for Minecraft's text field: holds the text typed into it.
package net.minecraft;

public class class_342 {
    private final class_2561 message;
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.message = message;
    }

    public String method_1882() {
        return text;
    }

    /**
     * No length cap here; Minecraft's field cuts text to 32 characters by default.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "[" + message + ": " + text + "]";
    }
}
