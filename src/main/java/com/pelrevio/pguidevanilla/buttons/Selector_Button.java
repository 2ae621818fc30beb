/*
 * An image button that keeps its parent's sprite drawing and then overlays one item stack at the
 * button's top-left corner, with no inset. The item is fixed at construction.
 */
package com.pelrevio.pguidevanilla.buttons;

import net.minecraft.class_1799;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_4185;
import net.minecraft.class_8666;

public class Selector_Button extends class_344 {

    class_1799 itemToRender;

    public Selector_Button(int x, int y, int width, int height, class_8666 sprites, class_4185.class_4241 onPress, class_1799 item) {
        super(x, y, width, height, sprites, onPress);
        itemToRender = item;
    }

    @Override
    public void method_75752(class_332 g, int mouseX, int mouseY, float partialTick) {
        super.method_75752(g, mouseX, mouseY, partialTick);
        g.method_51427(itemToRender, this.method_46426(), this.method_46427());


    }

}
