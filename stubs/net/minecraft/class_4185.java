// Stand-in for Minecraft's button: pressing it runs its action; it shows its label and tooltip.
package net.minecraft;

public class class_4185 {
    public final class_2561 label;
    /** Null where the button has none. */
    public final class_7919 tooltip;
    private final Action action;

    private class_4185(class_2561 label, class_7919 tooltip, Action action) {
        this.label = label;
        this.tooltip = tooltip;
        this.action = action;
    }

    public static Builder method_46430(class_2561 label, Action action) {
        return new Builder(label, action);
    }

    public void press() {
        action.onPress(this);
    }

    @Override
    public String toString() {
        return "[" + label + "]";
    }

    public interface Action {
        void onPress(class_4185 button);
    }

    public static final class Builder {
        private final class_2561 label;
        private final Action action;
        private class_7919 tooltip;

        private Builder(class_2561 label, Action action) {
            this.label = label;
            this.action = action;
        }

        public Builder method_46436(class_7919 tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        /** Position and size; nothing is drawn, so they are not kept. */
        public Builder method_46434(int x, int y, int width, int height) {
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(label, tooltip, action);
        }
    }
}
