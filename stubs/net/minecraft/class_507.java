// Stand-in for Minecraft: RecipeBookComponent, only its toggle button's sprites.
package net.minecraft;

public abstract class class_507 {
    /** RECIPE_BUTTON_SPRITES. */
    public static final class_8666 field_45550 = new class_8666(
            class_2960.method_60656("recipe_book/button"), class_2960.method_60656("recipe_book/button_highlighted"));
}
