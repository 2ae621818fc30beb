/*
 * Display name of the mod and an SLF4J logger named after it.
 */
package com.pelrevio.pguidevanilla;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_NAME = "Potion Guide Vanilla";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
