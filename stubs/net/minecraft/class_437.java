// Stand-in for Minecraft's screen: keeps the widgets that its init adds; nothing is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected class_310 field_22787;
    protected int field_22789;
    protected class_327 field_22793;
    public final List<Object> children = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    /**
     * Unlike Minecraft, which passes width and height, this takes the client's width and keeps no
     * height.
     */
    public void init(class_310 client) {
        field_22787 = client;
        field_22789 = client.width;
        field_22793 = client.textRenderer;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    protected <T> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName());
        children.forEach(widget -> text.append(' ').append(widget));
        return text.toString();
    }
}
