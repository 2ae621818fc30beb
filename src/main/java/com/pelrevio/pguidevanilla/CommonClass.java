/*
 * Shared mod id, plus a settable flag that makes every recipe button render unlocked.
 */
package com.pelrevio.pguidevanilla;

public class CommonClass {

    public static final String MOD_ID = "pguidevanilla";
    public static boolean UNLOCK_ALL = false;

    public static void init() {
    }
}
