// Stand-in for Fabric API's server entity events: ENTITY_LOAD fires as an entity loads into a
// server world. The world is not modelled; listeners get null.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1297;

public final class ServerEntityEvents {
    public static final Event<Load> ENTITY_LOAD = new Event<>(listeners -> (entity, world) -> {
        for (Load listener : listeners) {
            listener.onLoad(entity, world);
        }
    });

    public interface Load {
        void onLoad(class_1297 entity, Object world);
    }
}
