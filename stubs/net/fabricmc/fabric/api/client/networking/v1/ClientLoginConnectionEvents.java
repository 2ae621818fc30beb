// Stand-in for Fabric's API: login connection events.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientLoginConnectionEvents {
    /** Fires when the client starts to log in to a world. */
    public static final Event<Init> INIT = new Event<>(listeners -> (handler, client) -> {
        for (Init listener : listeners)
            listener.onLoginStart(handler, client);
    });

    public interface Init {
        /** handler is the login's network handler; this stand-in has no network and passes null. */
        void onLoginStart(Object handler, class_310 client);
    }
}
