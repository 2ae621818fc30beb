package com.pelrevio.pguidevanilla;

import net.fabricmc.api.ModInitializer;

/**
 * Only delegates to CommonClass.init, which has an empty body, so this entry point does no setup
 * of its own.
 */
public class ExampleMod implements ModInitializer {

    @Override
    public void onInitialize() {
        // This method is invoked by the Fabric mod loader when it is ready
        // to load your mod.

        // Use Fabric to bootstrap the Common mod.
        CommonClass.init();
    }
}
