// Stand-in for Fabric's API: play connection events.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientPlayConnectionEvents {
    /** Fires when the client leaves the world. */
    public static final Event<Disconnect> DISCONNECT = new Event<>(listeners -> (handler, client) -> {
        for (Disconnect listener : listeners)
            listener.onPlayDisconnect(handler, client);
    });

    public interface Disconnect {
        /** handler is the play network handler; this stand-in has no network and passes null. */
        void onPlayDisconnect(Object handler, class_310 client);
    }
}
