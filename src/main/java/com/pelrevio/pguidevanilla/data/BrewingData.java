/*
 * Holds a fixed catalogue of brewing recipes and, for each result, the ordered chains of recipes
 * that reach it, plus a second map that links some results to two related results. Recipes.build,
 * reached through init_recipes, fills both static maps. The maps stay null until then, so
 * get_Recipe, getPotiongroup, getAllPotionGroups and unlock_recipe must only run after it. Unlock
 * state lives inside the shared BrewRecipe constants, so unlocking one chain also marks those same
 * objects wherever they appear in other chains. getUnlockedRecipes and loadUnlockedRecipes turn
 * that state into id strings and back, but they only see recipes that were passed to
 * registerRecipe.
 */
package com.pelrevio.pguidevanilla.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_6880;

public class  BrewingData {

    /**
     * Maps a result to its alternative chains. Each inner list is one full path, in brewing order.
     * Its first step's second constructor argument is class_1847.field_8991, each later step's
     * second argument equals the previous step's fourth, and the last step's fourth argument
     * equals the key. Keys with several chains, such as class_1847.field_8973, can be reached in
     * several ways. This field is null until build runs.
     */
    private static Map<class_6880<class_1842>,List<List<BrewRecipe>>> chained_recipes ;
    /**
     * Keyed only by results that head a group. A lookup for a derived result, such as the fourth
     * argument of LONG_SWIFTNESS (class_1847.field_8983), finds no entry and returns null.
     */
    private static Map<class_6880<class_1842>,PotionGroup> potiongroup ;
    /**
     * Filled only by registerRecipe and never by build, so the save and load methods below ignore
     * any recipe that was not registered separately.
     */
    private static List<BrewRecipe> all_recipes = new ArrayList<>();

    /**
     * The recipe constants are shared singletons. The same AWKWARD object sits at the head of most
     * chains, so any flag set on it is visible through every chain that contains it.
     */
    public class Recipes {
        /**
         * The twelve MUNDANE recipes share the same second and fourth arguments and differ only in
         * the reagent. unlock_recipe compares all three, so MUNDANE_8 and SWIFTNESS, which share
         * reagent class_1802.field_8479, are still told apart by their second argument.
         */
        public static final BrewRecipe MUNDANE_1 = new BrewRecipe("MUNDANE_1",class_1847.field_8991, class_1802.field_8725,class_1847.field_8967);
        public static final BrewRecipe MUNDANE_2 = new BrewRecipe("MUNDANE_2",class_1847.field_8991, class_1802.field_49821,class_1847.field_8967);
        public static final BrewRecipe MUNDANE_3 = new BrewRecipe("MUNDANE_3",class_1847.field_8991, class_1802.field_20391,class_1847.field_8967);
        public static final BrewRecipe MUNDANE_4 = new BrewRecipe("MUNDANE_4",class_1847.field_8991, class_1802.field_8828,class_1847.field_8967);
        public static final BrewRecipe MUNDANE_5 = new BrewRecipe("MUNDANE_5",class_1847.field_8991, class_1802.field_8786,class_1847.field_8967);
        public static final BrewRecipe MUNDANE_6 = new BrewRecipe("MUNDANE_6",class_1847.field_8991, class_1802.field_8135,class_1847.field_8967);
        public static final BrewRecipe MUNDANE_7 = new BrewRecipe("MUNDANE_7",class_1847.field_8991, class_1802.field_8073,class_1847.field_8967);
        public static final BrewRecipe MUNDANE_8 = new BrewRecipe("MUNDANE_8",class_1847.field_8991, class_1802.field_8479,class_1847.field_8967);
        public static final BrewRecipe MUNDANE_9 = new BrewRecipe("MUNDANE_9",class_1847.field_8991, class_1802.field_8597,class_1847.field_8967);
        public static final BrewRecipe MUNDANE_10 = new BrewRecipe("MUNDANE_10",class_1847.field_8991, class_1802.field_8680,class_1847.field_8967);
        public static final BrewRecipe MUNDANE_11 = new BrewRecipe("MUNDANE_11",class_1847.field_8991, class_1802.field_8070,class_1847.field_8967);
        public static final BrewRecipe MUNDANE_12 = new BrewRecipe("MUNDANE_12",class_1847.field_8991, class_1802.field_8183,class_1847.field_8967);



        /**
         * THICK and AWKWARD start from the same value as the MUNDANE recipes and form the one-step
         * roots that the longer chains build on.
         */
        public static final BrewRecipe THICK = new BrewRecipe("THICK",class_1847.field_8991, class_1802.field_8601,class_1847.field_8985);
        public static final BrewRecipe AWKWARD = new BrewRecipe("AWKWARD",class_1847.field_8991, class_1802.field_8790,class_1847.field_8999);

        public static final BrewRecipe SWIFTNESS = new BrewRecipe("SWIFTNESS",class_1847.field_8999, class_1802.field_8479,class_1847.field_9005);
        public static final BrewRecipe LEAPING = new BrewRecipe("LEAPING",class_1847.field_8999, class_1802.field_8073,class_1847.field_8979);
        public static final BrewRecipe STRENGTH = new BrewRecipe("STRENGTH",class_1847.field_8999, class_1802.field_8183,class_1847.field_8978);
        public static final BrewRecipe HEALING = new BrewRecipe("HEALING",class_1847.field_8999, class_1802.field_8597,class_1847.field_8963);
        /**
         * HARMING_1 and HARMING_2 use the same reagent and produce the same value from two
         * different starting values. This is why the class_1847.field_9004 key below holds two
         * chains.
         */
        public static final BrewRecipe HARMING_1 = new BrewRecipe("HARMING_1",class_1847.field_8963, class_1802.field_8711,class_1847.field_9004);
        public static final BrewRecipe HARMING_2 = new BrewRecipe("HARMING_2",class_1847.field_8982, class_1802.field_8711,class_1847.field_9004);
        public static final BrewRecipe FIRE_RESISTANCE = new BrewRecipe("FIRE_RESISTANCE",class_1847.field_8999, class_1802.field_8135,class_1847.field_8987);
        public static final BrewRecipe LONG_FIRE_RESISTANCE = new BrewRecipe("LONG_FIRE_RESISTANCE",class_1847.field_8987, class_1802.field_8725,class_1847.field_8969);
        public static final BrewRecipe WATER_BREATHING = new BrewRecipe("WATER_BREATHING",class_1847.field_8999, class_1802.field_8323,class_1847.field_8994);

        public static final BrewRecipe LONG_WATER_BREATHING = new BrewRecipe("LONG_WATER_BREATHING",class_1847.field_8994, class_1802.field_8725,class_1847.field_9001);
        public static final BrewRecipe NIGHT_VISION = new BrewRecipe("NIGHT_VISION",class_1847.field_8999,class_1802.field_8071, class_1847.field_8968);



        public static final BrewRecipe LONG_NIGHT_VISION = new BrewRecipe("LONG_NIGHT_VISION",class_1847.field_8968,class_1802.field_8725, class_1847.field_8981);

        public static final BrewRecipe INVISIBILITY = new BrewRecipe("INVISIBILITY",class_1847.field_8968,class_1802.field_8711, class_1847.field_8997);

        /**
         * The two LONG_INVISIBILITY recipes reach one value in two orders: extend then apply the
         * reagent, or apply the reagent then extend.
         */
        public static final BrewRecipe LONG_INVISIBILITY_1 = new BrewRecipe("LONG_INVISIBILITY_1",class_1847.field_8997,class_1802.field_8725, class_1847.field_9000);
        public static final BrewRecipe LONG_INVISIBILITY_2 = new BrewRecipe("LONG_INVISIBLITY_2",class_1847.field_8981,class_1802.field_8711, class_1847.field_9000);

        public static final BrewRecipe TURTLE_MASTER = new BrewRecipe("TURTLE_MASTER",class_1847.field_8999,class_1802.field_8090,class_1847.field_8990);
        public static final BrewRecipe LONG_TURTLE_MASTER = new BrewRecipe("LONG_TURTLE_MASTER",class_1847.field_8990,class_1802.field_8725 , class_1847.field_8988);
        public static final BrewRecipe STRONG_TURTLE_MASTER = new BrewRecipe("STRONG_TURTLE_MASTER",class_1847.field_8990,class_1802.field_8601 , class_1847.field_8977);

        public static final BrewRecipe WIND_CHARGED = new BrewRecipe("WIND_CHARGED",class_1847.field_8999,class_1802.field_49821,class_1847.field_50153);
        public static final BrewRecipe WEAVING = new BrewRecipe("WEAVING",class_1847.field_8999,class_1802.field_8786,class_1847.field_50154);
        public static final BrewRecipe OOZING = new BrewRecipe("OOZING",class_1847.field_8999,class_1802.field_8828,class_1847.field_50155);
        public static final BrewRecipe INFESTED = new BrewRecipe("INFESTED",class_1847.field_8999,class_1802.field_20391,class_1847.field_50156);

        public static final BrewRecipe WEAKNESS = new BrewRecipe("WEAKNESS",class_1847.field_8991,class_1802.field_8711,class_1847.field_8975);
        public static final BrewRecipe LONG_WEAKNESS = new BrewRecipe("LONG_WEAKNESS",class_1847.field_8975,class_1802.field_8725,class_1847.field_8970);

        public static final BrewRecipe SLOW_FALLING = new BrewRecipe("SLOW_FALLING",class_1847.field_8999,class_1802.field_8614,class_1847.field_8974);
        public static final BrewRecipe LONG_SLOW_FALLING = new BrewRecipe("LONG_SLOW_FALLING",class_1847.field_8974,class_1802.field_8725,class_1847.field_8964);

        /**
         * The three STRONG_HARMING recipes all end at class_1847.field_8973, each from a different
         * starting value. Together with the two HARMING routes, this gives that key four chains.
         */
        public static final BrewRecipe STRONG_HARMING_1 = new BrewRecipe("STRONG_HARMING_1",class_1847.field_8980,class_1802.field_8711,class_1847.field_8973);
        public static final BrewRecipe STRONG_HARMING_2 = new BrewRecipe("STRONG_HARMING_2",class_1847.field_9004,class_1802.field_8601,class_1847.field_8973) ;
        public static final BrewRecipe STRONG_HARMING_3 = new BrewRecipe("STRONG_HARMING_3",class_1847.field_8972,class_1802.field_8711,class_1847.field_8973) ;
        public static final BrewRecipe POISON = new BrewRecipe("POISON",class_1847.field_8999,class_1802.field_8680,class_1847.field_8982);
        public static final BrewRecipe STRONG_POISON= new BrewRecipe("STRONG_POISON",class_1847.field_8982, class_1802.field_8601,class_1847.field_8972);

        public static final BrewRecipe LONG_POISON= new BrewRecipe("LONG_POISON",class_1847.field_8982, class_1802.field_8725,class_1847.field_9002);

        public static final BrewRecipe REGENERATION = new BrewRecipe("REGENERATION",class_1847.field_8999, class_1802.field_8070,class_1847.field_8986);

        public static final BrewRecipe LONG_REGENERATION = new BrewRecipe("LONG_REGENERATION",class_1847.field_8986, class_1802.field_8725,class_1847.field_9003);
        public static final BrewRecipe STRONG_REGENERATION = new BrewRecipe("STRONG_REGENERATION",class_1847.field_8986, class_1802.field_8601,class_1847.field_8992);

        public static final BrewRecipe LONG_LEAPING = new BrewRecipe("LONG_LEAPING",class_1847.field_8979, class_1802.field_8725,class_1847.field_8971);
        public static final BrewRecipe STRONG_LEAPING = new BrewRecipe("STRONG_LEAPING",class_1847.field_8979, class_1802.field_8601,class_1847.field_8998);
        public static final BrewRecipe STRONG_SWIFTNESS = new BrewRecipe("STRONG_SWIFTNESS",class_1847.field_9005, class_1802.field_8601,class_1847.field_8966);
        public static final BrewRecipe LONG_SWIFTNESS = new BrewRecipe("LONG_SWIFTNESS",class_1847.field_9005, class_1802.field_8725,class_1847.field_8983);

        /**
         * SLOWNESS_1 and SLOWNESS_2 apply the same reagent to the outputs of SWIFTNESS and LEAPING
         * respectively. The LONG_SLOWNESS and STRONG_SLOWNESS chains below fan out from both
         * branches.
         */
        public static final BrewRecipe SLOWNESS_1  = new BrewRecipe("SLOWNESS_1",class_1847.field_9005,class_1802.field_8711,class_1847.field_8996);
        public static final BrewRecipe SLOWNESS_2  = new BrewRecipe("SLOWNESS_2",class_1847.field_8979,class_1802.field_8711,class_1847.field_8996);

        public static final BrewRecipe LONG_SLOWNESS_1  = new BrewRecipe("LONG_SLOWNESS_1",class_1847.field_8996,class_1802.field_8725,class_1847.field_8989);
        public static final BrewRecipe LONG_SLOWNESS_2  = new BrewRecipe("LONG_SLOWNESS_2",class_1847.field_8983,class_1802.field_8711,class_1847.field_8989);
        public static final BrewRecipe LONG_SLOWNESS_3  = new BrewRecipe("LONG_SLOWNESS_3",class_1847.field_8971,class_1802.field_8711,class_1847.field_8989);

        public static final BrewRecipe STRONG_SLOWNESS = new BrewRecipe("STRONG_SLOWNESS",class_1847.field_8996,class_1802.field_8601,class_1847.field_8976);
        public static final BrewRecipe LONG_STRENGTH = new BrewRecipe("LONG_STRENGTH",class_1847.field_8978,class_1802.field_8725,class_1847.field_8965);
        public static final BrewRecipe STRONG_STRENGTH = new BrewRecipe("STRONG_STRENGTH",class_1847.field_8978,class_1802.field_8601,class_1847.field_8993);
        public static final BrewRecipe STRONG_HEALING = new BrewRecipe("STRONG_HEALING",class_1847.field_8963,class_1802.field_8601,class_1847.field_8980);



        /**
         * Replaces both maps with new LinkedHashMaps on each call, so calling it twice rebuilds
         * the lookups. It does not reset unlock flags, because those live in the static recipe
         * objects.
         */
        public static void build(){

            // LinkedHashMap keeps insertion order, so iterating either map walks the entries in
            // the order of the put calls below.
            chained_recipes = new LinkedHashMap<>();
            potiongroup =  new LinkedHashMap<>();

            // Twelve one-step alternatives for the same key. unlock_recipe unlocks only the single
            // alternative whose step matches the recipe it is given.
            chained_recipes.put(class_1847.field_8967, List.of(
                    List.of(MUNDANE_1), List.of(MUNDANE_2), List.of(MUNDANE_3), List.of(MUNDANE_4), List.of(MUNDANE_5),
                    List.of(MUNDANE_6), List.of(MUNDANE_7), List.of(MUNDANE_8), List.of(MUNDANE_9), List.of(MUNDANE_10),
                    List.of(MUNDANE_11), List.of(MUNDANE_12)
            ));



            chained_recipes.put(class_1847.field_8985, List.of(List.of(THICK)));
            chained_recipes.put(class_1847.field_8999, List.of(List.of(AWKWARD)));
            // From here on, each single chain repeats the full path from AWKWARD, not just the
            // final step. Unlocking a result therefore also unlocks every step before it.
            chained_recipes.put(class_1847.field_9005, List.of(List.of(AWKWARD, SWIFTNESS)));
            chained_recipes.put(class_1847.field_8979, List.of(List.of(AWKWARD, LEAPING)));
            chained_recipes.put(class_1847.field_8978, List.of(List.of(AWKWARD, STRENGTH)));
            chained_recipes.put(class_1847.field_8963, List.of(List.of(AWKWARD, HEALING)));
            chained_recipes.put(class_1847.field_8982, List.of(List.of(AWKWARD, POISON)));
            chained_recipes.put(class_1847.field_9002, List.of(List.of(AWKWARD, POISON, LONG_POISON)));
            chained_recipes.put(class_1847.field_8972, List.of(List.of(AWKWARD, POISON, STRONG_POISON)));
            chained_recipes.put(class_1847.field_8987, List.of(List.of(AWKWARD, FIRE_RESISTANCE)));
            chained_recipes.put(class_1847.field_8969, List.of(List.of(AWKWARD, FIRE_RESISTANCE, LONG_FIRE_RESISTANCE)));
            chained_recipes.put(class_1847.field_8965, List.of(List.of(AWKWARD, STRENGTH, LONG_STRENGTH)));
            chained_recipes.put(class_1847.field_8993, List.of(List.of(AWKWARD, STRENGTH, STRONG_STRENGTH)));
            chained_recipes.put(class_1847.field_8980, List.of(List.of(AWKWARD, HEALING, STRONG_HEALING)));
            // Two alternative chains for one key, one through HEALING and one through POISON.
            // unlock_recipe picks between them by matching the last step only.
            chained_recipes.put(class_1847.field_9004, List.of(
                    List.of(AWKWARD, HEALING, HARMING_1), List.of(AWKWARD, POISON, HARMING_2)
            ));

            // Four chains end at this key. Two of them end in the same STRONG_HARMING_2 object.
            // unlock_recipe stops at the first chain whose last step matches, so passing
            // STRONG_HARMING_2 unlocks the HEALING route and leaves the POISON route locked.
            chained_recipes.put(class_1847.field_8973, List.of(
                    List.of(AWKWARD, HEALING, HARMING_1, STRONG_HARMING_2), List.of(AWKWARD, HEALING, STRONG_HEALING, STRONG_HARMING_1),
                    List.of(AWKWARD, POISON, HARMING_2, STRONG_HARMING_2), List.of(AWKWARD, POISON, STRONG_POISON, STRONG_HARMING_3)
            ));

            chained_recipes.put(class_1847.field_8971, List.of(List.of(AWKWARD, LEAPING, LONG_LEAPING)));
            chained_recipes.put(class_1847.field_8998, List.of(List.of(AWKWARD, LEAPING, STRONG_LEAPING)));
            chained_recipes.put(class_1847.field_8966, List.of(List.of(AWKWARD, SWIFTNESS, STRONG_SWIFTNESS)));
            chained_recipes.put(class_1847.field_8983, List.of(List.of(AWKWARD, SWIFTNESS, LONG_SWIFTNESS)));

            // Both slowness chains branch from a different first effect. The second element of
            // each chain decides which branch is marked when unlocked.
            chained_recipes.put(class_1847.field_8996, List.of(
                 List.of(AWKWARD, SWIFTNESS,SLOWNESS_1) , List.of(AWKWARD, LEAPING , SLOWNESS_2)
            ));

            // The first two chains share LONG_SLOWNESS_1 as their last step. The same first-match
            // rule applies here, so the LEAPING/SLOWNESS_2 route is never the one unlocked through
            // unlock_recipe.
            chained_recipes.put(class_1847.field_8989, List.of(
              List.of(AWKWARD, SWIFTNESS, SLOWNESS_1, LONG_SLOWNESS_1 ), List.of(AWKWARD, LEAPING, SLOWNESS_2, LONG_SLOWNESS_1 ),
              List.of(AWKWARD, SWIFTNESS, LONG_SWIFTNESS, LONG_SLOWNESS_2 ), List.of(AWKWARD, LEAPING, LONG_LEAPING, LONG_SLOWNESS_3)
            ));

            chained_recipes.put(class_1847.field_8976, List.of(
                    List.of(AWKWARD, SWIFTNESS, SLOWNESS_1, STRONG_SLOWNESS), List.of(AWKWARD, LEAPING, SLOWNESS_2, STRONG_SLOWNESS)
            ));
            chained_recipes.put(class_1847.field_8986, List.of(List.of(AWKWARD, REGENERATION)));
            chained_recipes.put(class_1847.field_9003, List.of(List.of(AWKWARD, REGENERATION, LONG_REGENERATION)));
            chained_recipes.put(class_1847.field_8992, List.of(List.of(AWKWARD, REGENERATION, STRONG_REGENERATION)));
            chained_recipes.put(class_1847.field_8994, List.of(List.of(AWKWARD, WATER_BREATHING)));
            chained_recipes.put(class_1847.field_9001, List.of(List.of(AWKWARD, WATER_BREATHING, LONG_WATER_BREATHING)));
            chained_recipes.put(class_1847.field_8968, List.of(List.of(AWKWARD, NIGHT_VISION)));
            chained_recipes.put(class_1847.field_8981, List.of(List.of(AWKWARD, NIGHT_VISION, LONG_NIGHT_VISION)));
            chained_recipes.put(class_1847.field_8997, List.of(List.of(AWKWARD, NIGHT_VISION, INVISIBILITY)));
            chained_recipes.put(class_1847.field_9000, List.of(
                 List.of(AWKWARD, NIGHT_VISION, LONG_NIGHT_VISION, LONG_INVISIBILITY_2), List.of(AWKWARD, NIGHT_VISION, INVISIBILITY, LONG_INVISIBILITY_1)
            ));
            chained_recipes.put(class_1847.field_8990, List.of(List.of(AWKWARD, TURTLE_MASTER)));
            chained_recipes.put(class_1847.field_8988, List.of(List.of(AWKWARD, TURTLE_MASTER, LONG_TURTLE_MASTER)));
            chained_recipes.put(class_1847.field_8977, List.of(List.of(AWKWARD, TURTLE_MASTER, STRONG_TURTLE_MASTER)));
            chained_recipes.put(class_1847.field_8974, List.of(List.of(AWKWARD, SLOW_FALLING)));
            chained_recipes.put(class_1847.field_8964, List.of(List.of(AWKWARD, SLOW_FALLING, LONG_SLOW_FALLING)));
            chained_recipes.put(class_1847.field_50153, List.of(List.of(AWKWARD, WIND_CHARGED)));
            chained_recipes.put(class_1847.field_50154, List.of(List.of(AWKWARD, WEAVING)));
            chained_recipes.put(class_1847.field_50155, List.of(List.of(AWKWARD, OOZING)));
            chained_recipes.put(class_1847.field_50156, List.of(List.of(AWKWARD, INFESTED)));
            // The WEAKNESS chains are the only effect chains shown that do not start with AWKWARD.
            // WEAKNESS itself takes class_1847.field_8991 directly.
            chained_recipes.put(class_1847.field_8975, List.of(List.of(WEAKNESS)));
            chained_recipes.put(class_1847.field_8970, List.of(List.of(WEAKNESS, LONG_WEAKNESS)));



            // In every group entry, the second argument is the fourth argument of that key's LONG_
            // recipe and the third is that of its STRONG_ recipe, or null where no such recipe is
            // defined. For example, the class_1847.field_9005 entry pairs LONG_SWIFTNESS and
            // STRONG_SWIFTNESS.
            potiongroup.put(class_1847.field_8999, new PotionGroup(class_1847.field_8999, null, null));
            potiongroup.put(class_1847.field_9005, new PotionGroup(class_1847.field_9005, class_1847.field_8983, class_1847.field_8966));
            potiongroup.put(class_1847.field_8979, new PotionGroup(class_1847.field_8979, class_1847.field_8971, class_1847.field_8998));
            potiongroup.put(class_1847.field_8978, new PotionGroup(class_1847.field_8978, class_1847.field_8965, class_1847.field_8993));
            potiongroup.put(class_1847.field_8982, new PotionGroup(class_1847.field_8982, class_1847.field_9002, class_1847.field_8972));
            // Only a STRONG_ variant exists for this key, so the second slot is null. The HARMING
            // entry below follows the same pattern.
            potiongroup.put(class_1847.field_8963, new PotionGroup(class_1847.field_8963, null, class_1847.field_8980));
            potiongroup.put(class_1847.field_9004, new PotionGroup(class_1847.field_9004, null, class_1847.field_8973));
            potiongroup.put(class_1847.field_8996, new PotionGroup(class_1847.field_8996, class_1847.field_8989, class_1847.field_8976));
            potiongroup.put(class_1847.field_8986, new PotionGroup(class_1847.field_8986, class_1847.field_9003, class_1847.field_8992));
            potiongroup.put(class_1847.field_8987, new PotionGroup(class_1847.field_8987, class_1847.field_8969, null));
            potiongroup.put(class_1847.field_8994, new PotionGroup(class_1847.field_8994, class_1847.field_9001, null));
            potiongroup.put(class_1847.field_8968, new PotionGroup(class_1847.field_8968, class_1847.field_8981, null));
            potiongroup.put(class_1847.field_8997, new PotionGroup(class_1847.field_8997, class_1847.field_9000, null));
            potiongroup.put(class_1847.field_8990, new PotionGroup(class_1847.field_8990, class_1847.field_8988, class_1847.field_8977));
            potiongroup.put(class_1847.field_8974, new PotionGroup(class_1847.field_8974, class_1847.field_8964, null));

            // These four keys and the root keys below have neither variant, so both slots are
            // null.
            potiongroup.put(class_1847.field_50153, new PotionGroup(class_1847.field_50153, null, null));
            potiongroup.put(class_1847.field_50154, new PotionGroup(class_1847.field_50154, null, null));
            potiongroup.put(class_1847.field_50155, new PotionGroup(class_1847.field_50155, null, null));
            potiongroup.put(class_1847.field_50156, new PotionGroup(class_1847.field_50156, null, null));

            potiongroup.put(class_1847.field_8975, new PotionGroup(class_1847.field_8975, class_1847.field_8970, null));
            potiongroup.put(class_1847.field_8967, new PotionGroup(class_1847.field_8967, null, null));
            potiongroup.put(class_1847.field_8985, new PotionGroup(class_1847.field_8985, null, null));


        }

    }

    // Inicializar recetas y grupos
    public static void init_recipes() {
        // Must run before any lookup or unlock below. Until it does, the static maps are null and
        // those methods throw NullPointerException.
        Recipes.build();
    }

    // Obtener receta por potion base
    public static List<List<BrewRecipe>> get_Recipe(class_6880<class_1842> potion) {
        // Returns the stored immutable List.of structure, so callers cannot modify the chains.
        // Returns null for a key without chains.
        return chained_recipes.get(potion);
    }

    // Obtener Potion group por potion base
    public static PotionGroup getPotiongroup(class_6880<class_1842> potion) {
        // Returns null both for keys outside the table and for results that only appear as a
        // variant slot inside another group.
        return potiongroup.get(potion);
    }

    // Acceder al mapa completo de grupos de pociones
    public static Map<class_6880<class_1842>, PotionGroup> getAllPotionGroups() {
        // Hands out the live map, not a copy, so caller changes affect later getPotiongroup
        // results. Iteration follows the put order in build.
        return potiongroup;
    }



    /**
     * Nothing prevents duplicates. Adding the same recipe twice makes getUnlockedRecipes report
     * its id twice.
     */
    public static void registerRecipe(BrewRecipe recipe){
        all_recipes.add(recipe);
    }

    // Método vacío
    private static void is_unlock(String id) {
    }

    // Retorna IDs de recetas desbloqueadas para guardar
    public static List<String> getUnlockedRecipes() {
        // Builds a fresh list on each call, in all_recipes order. Returns an empty list when
        // nothing is registered or unlocked.
        List<String> unlocked = new ArrayList<>();
        for (BrewRecipe r : all_recipes) {
            // Reads the flag stored on the shared recipe object, so a recipe unlocked through any
            // chain is reported once per registration.
            if (r.getUnlocked()) {
                unlocked.add(r.getId());
            }
        }
        return unlocked;
    }

    // Carga recetas desbloqueadas por IDs
    public static void loadUnlockedRecipes(List<String> unlockedIds) {
        // For each id, scans all_recipes linearly. Ids with no registered match are skipped
        // silently, and a null list throws NullPointerException when iteration starts.
        for (String id : unlockedIds) {
            for (BrewRecipe r : all_recipes) {
                // The id is the receiver, so a null entry in unlockedIds throws
                // NullPointerException.
                if (id.equals(r.getId())) {
                    r.setUnlocked(); // desbloquear
                    // Stops after the first match, so only the earliest registered recipe with
                    // that id is unlocked. Repeated ids just set the flag again.
                    break;
                }
            }
        }
    }

    // Desbloquea toda la cadena cuyo último paso coincide con la receta dada
    public static void unlock_recipe(class_6880<class_1842> unlock_potion,BrewRecipe b){
        // Returns without effect for keys with no chains. This check also avoids a
        // NullPointerException in the loop below.
        if (chained_recipes.get(unlock_potion) == null) return ;
        List<List<BrewRecipe>> recipes = chained_recipes.get(unlock_potion);

        for (List<BrewRecipe> rec : recipes){
            // getLast cannot fail here, because every chain list built above has at least one
            // element.
            BrewRecipe r = rec.getLast();
            // Compares all three parts by reference rather than with equals, so b must carry the
            // same objects as the chain's final step. For example, calling this with key
            // class_1847.field_9004 and HARMING_2 skips the HEALING chain, whose last step has a
            // different starting value, and matches the POISON chain.
            if (r.getInput() == b.getInput() && r.getReagent() == b.getReagent() && r.getOutput() == b.getOutput()){
                // Marks every step of the matched chain, including shared ones such as AWKWARD.
                // Those then count as unlocked in every other chain that contains them.
                for(BrewRecipe s : rec) {
                    s.setUnlocked();
                }
                // Ends after the first match, so at most one chain per call is unlocked. If no
                // chain's last step matches b, nothing changes.
                return;
            }

        }

    }

}
