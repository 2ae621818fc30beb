// Stand-in for Minecraft: Items, the item types the mod names, each a single shared instance.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1802 {
    private static final Map<String, class_1792> BY_ID = new HashMap<>();

    /**
     * Only these items exist in this stub, whereas Minecraft's Items declares every vanilla item.
     */
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8183 = register("blaze_powder");
    public static final class_1792 field_8711 = register("fermented_spider_eye");
    public static final class_1792 field_8070 = register("ghast_tear");
    public static final class_1792 field_8597 = register("glistering_melon_slice");
    public static final class_1792 field_8071 = register("golden_carrot");
    public static final class_1792 field_8135 = register("magma_cream");
    public static final class_1792 field_8790 = register("nether_wart");
    public static final class_1792 field_8614 = register("phantom_membrane");
    public static final class_1792 field_8323 = register("pufferfish");
    public static final class_1792 field_8073 = register("rabbit_foot");
    public static final class_1792 field_8680 = register("spider_eye");
    public static final class_1792 field_8479 = register("sugar");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8601 = register("glowstone_dust");
    public static final class_1792 field_8090 = register("turtle_helmet");
    public static final class_1792 field_49821 = register("breeze_rod");
    public static final class_1792 field_8786 = register("cobweb");
    public static final class_1792 field_8828 = register("slime_block");
    public static final class_1792 field_20391 = register("stone");
    public static final class_1792 field_8574 = register("potion");
    public static final class_1792 field_8436 = register("splash_potion");
    public static final class_1792 field_8150 = register("lingering_potion");
    public static final class_1792 field_8054 = register("gunpowder");
    public static final class_1792 field_8613 = register("dragon_breath");
    public static final class_1792 field_8469 = register("glass_bottle");

    private static class_1792 register(String id) {
        class_1792 item = new class_1792(id);
        BY_ID.put(id, item);
        return item;
    }

    /** The item of this id ("minecraft:" may be left out), or null. */
    public static class_1792 byId(String id) {
        // An id with no entry gives null here, whereas Minecraft's item registry is defaulted and
        // gives air.
        return BY_ID.get(id.startsWith("minecraft:") ? id.substring(10) : id);
    }
}
