// Stand-in for Fabric API's play connection events: JOIN fires as a player joins the server.
// The packet sender and the server are not modelled; listeners get null.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>(listeners -> (handler, sender, server) -> {
        for (Join listener : listeners) {
            listener.onJoin(handler, sender, server);
        }
    });

    public interface Join {
        void onJoin(class_3244 handler, Object sender, Object server);
    }
}
