// Stand-in for Minecraft: WidgetSprites, a widget's sprite for each state.
package net.minecraft;

public record class_8666(class_2960 comp_1604, class_2960 comp_1605, class_2960 comp_1606, class_2960 comp_1607) {
    public class_8666(class_2960 sprite) {
        this(sprite, sprite, sprite, sprite);
    }

    public class_8666(class_2960 sprite, class_2960 focused) {
        this(sprite, sprite, focused, focused);
    }

    public class_2960 method_52729(boolean enabled, boolean focused) {
        if (enabled)
            return focused ? comp_1606 : comp_1604;
        return focused ? comp_1607 : comp_1605;
    }
}
