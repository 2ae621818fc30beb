/*
 * A brewing recipe made of an input potion, a reagent item and an output potion, plus a grey
 * sprite id for drawing the reagent while locked. The grey sprite comes from a static
 * reagent-to-name table that init_grey_sprites must fill before any recipe is built, since both
 * constructors look it up. The four-argument constructor also stores a string id and registers the
 * recipe with BrewingData; the three-argument one does neither. The unlocked flag starts false and
 * can only be set true.
 */
package com.pelrevio.pguidevanilla.data;

import com.pelrevio.pguidevanilla.CommonClass;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public class BrewRecipe {

    private static Map<class_1792, String> grey_sprites;

    // static data for this recipe
    class_6880<class_1842> input;
    class_6880<class_1842> output;
    class_1792 reagent;
    class_2960 grey_spr;

    // instance data
    boolean unlocked = false;
    String id;

    /**
     * Builds a new map on every call, so repeated calls never pile up entries; two different
     * reagents share the name grey_powder.
     */
    public static void init_grey_sprites(){
        grey_sprites = new LinkedHashMap<>();
        grey_sprites.put(class_1802.field_8183, "grey_blaze_powder");
        grey_sprites.put(class_1802.field_8711, "grey_fermented_spider_eye");
        grey_sprites.put(class_1802.field_8070, "grey_ghast_tear");
        grey_sprites.put(class_1802.field_8597, "grey_glistering_melon_slice");
        grey_sprites.put(class_1802.field_8071, "grey_golden_carrot");
        grey_sprites.put(class_1802.field_8135, "grey_magma_cream");
        grey_sprites.put(class_1802.field_8790, "grey_nether_wart");
        grey_sprites.put(class_1802.field_8614, "grey_phantom_membrane");
        grey_sprites.put(class_1802.field_8323, "grey_pufferfish");
        grey_sprites.put(class_1802.field_8073, "grey_rabbit_foot");
        grey_sprites.put(class_1802.field_8680, "grey_spider_eye");
        grey_sprites.put(class_1802.field_8479, "grey_sugar");
        grey_sprites.put(class_1802.field_8725, "grey_powder");
        grey_sprites.put(class_1802.field_8601, "grey_powder");
        grey_sprites.put(class_1802.field_8090, "grey_turtle_helmet");
        grey_sprites.put(class_1802.field_49821, "grey_breeze_rod");
        grey_sprites.put(class_1802.field_8786, "grey_cobweb");
        grey_sprites.put(class_1802.field_8828, "grey_slime_block");
        grey_sprites.put(class_1802.field_20391, "grey_stone");
    }

    public BrewRecipe(class_6880<class_1842> pInput, class_1792 pReagent, class_6880<class_1842> pOutput) {
        this.input = pInput;
        this.reagent = pReagent;
        this.output = pOutput;
        // A reagent missing from the table gives null, which string concatenation turns into the
        // path recipe_book/null rather than an exception here.
        this.grey_spr = class_2960.method_60655(CommonClass.MOD_ID, "recipe_book/" + grey_sprites.get(pReagent));
    }
    public BrewRecipe(String pRecipe, class_6880<class_1842> pInput, class_1792 pReagent, class_6880<class_1842> pOutput) {
        this.input = pInput;
        this.reagent = pReagent;
        this.output = pOutput;
        this.grey_spr = class_2960.method_60655(CommonClass.MOD_ID, "recipe_book/" + grey_sprites.get(pReagent));
        this.id = pRecipe;

        // The id is assigned before registering, so BrewingData receives the recipe with its id
        // already set.
        BrewingData.registerRecipe(this);
    }
    public String getId() { return this.id; }
    /**
     * One-way: nothing in this class resets unlocked to false.
     */
    public void setUnlocked() { this.unlocked = true; }


    // Getters and setters
    public class_6880<class_1842> getInput() { return this.input; }
    public class_6880<class_1842> getOutput() { return this.output; }
    public class_1792 getReagent() { return this.reagent; }
    public class_2960 getGrey_spr() { return grey_spr; }
    public boolean getUnlocked() { return this.unlocked; }

}
