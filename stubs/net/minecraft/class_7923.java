// Stand-in for Minecraft's registries: only the item registry, filled as the launcher names items.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
    public static final Items field_41178 = new Items();

    public static final class Items {
        private final Map<String, class_1792> byId = new HashMap<>();
        private final Map<class_1792, class_2960> ids = new HashMap<>();

        public class_2960 method_10221(class_1792 item) {
            // Unknown item: null here, air's id in Minecraft.
            return ids.get(item);
        }

        /** The item registered under this identifier, registered first if it is new. */
        public class_1792 item(class_2960 id) {
            return byId.computeIfAbsent(id.toString(), key -> {
                class_1792 item = new class_1792();
                ids.put(item, id);
                return item;
            });
        }
    }
}
