// Stand-in for Minecraft's key binding: held while its key code is held.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private boolean held;

    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1434() {
        return held;
    }

    /** Holds or releases a key code, for every binding on it. */
    public static void setKey(int code, boolean held) {
        for (class_304 binding : ALL) {
            if (binding.code == code) {
                binding.held = held;
            }
        }
    }
}
