/*
 * A recipe-book slot button that draws either a grey locked sprite or the real item stack,
 * depending on its own unlock flag or the global UNLOCK_ALL. When locked it draws the uncraftable
 * slot background and a 16x16 lock sprite inset by 4 pixels; when unlocked, the craftable
 * background and the item stack at the same inset. While hovered it draws the tooltip matching
 * that same state, using that TooltipCustom's font, lines and optional extra component. Callers
 * set sprites, tooltips and the unlock flag through setters after construction.
 */
package com.pelrevio.pguidevanilla.buttons;

import com.pelrevio.pguidevanilla.CommonClass;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_10799;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_4185;
import net.minecraft.class_5632;
import net.minecraft.class_8666;

public class LockedItemButton extends class_344 {


    // Constants
    public static final class_2960 SLOT_UNCRAFTABLE = class_2960.method_60656("recipe_book/slot_uncraftable");

    public static final class_2960 SLOT_CRAFTABLE = class_2960.method_60656("recipe_book/slot_craftable");

    public static final class_2960 POTION = class_2960.method_60655(CommonClass.MOD_ID, "recipe_book/grey_potion");

    // Member variables
    private boolean unlock = false;
    private class_1799 itemStack;
    private class_2960 lock_spr = POTION;
    private class_2960 spr_slot_craftable = SLOT_CRAFTABLE;
    private class_2960 spr_slot_uncraftable = SLOT_UNCRAFTABLE;
    TooltipCustom tt_unlocked;
    TooltipCustom tt_locked;
    /**
     * The render override below never calls super and draws spr_slot_craftable or
     * spr_slot_uncraftable itself.
     */
    private static final class_8666 widget_spr = new class_8666(SLOT_UNCRAFTABLE);

    /**
     * Replaces only the two slot backgrounds; the lock sprite and the item drawing are unaffected.
     */
    public void set_bg_sprites(class_2960 slot_craftable, class_2960 slot_uncraftable) {
        spr_slot_craftable = slot_craftable;
        spr_slot_uncraftable = slot_uncraftable;
    }

    /**
     * Defaults to the client font, no lines and a null component, which the render turns into
     * Optional.empty().
     */
    public static class TooltipCustom {
        public class_327 font = class_310.method_1551().field_1772;
        public List<class_2561> lines = List.of();
        public class_5632 comp = null;
    }

    public LockedItemButton(int x, int y, int width, int height, class_4185.class_4241 onPress, class_1799 pitemStack) {
        super(x, y, width, height, widget_spr, onPress);
        itemStack = pitemStack;
        tt_locked = new TooltipCustom();
        tt_unlocked = new TooltipCustom();
    }

    // Getters and Setters
    public class_1799 getItemStack() {
        return this.itemStack;
    }
    public void setTooltip_unlock(TooltipCustom t) { tt_unlocked = t; }
    public void setTooltip_lock(TooltipCustom t) { tt_locked = t; }
    public void setLocked_sprite(class_2960 lock) { this.lock_spr = lock; }
    public void setUnlock(boolean b) {unlock = b;}

    @Override
    public void method_75752(class_332 g, int mouseX, int mouseY, float partialTick) {

        // Locked only when neither this button nor the global flag unlocks it; the 16x16 icon
        // inset by 4 centres in the 24x24 slot (4+16+4=24).
        if (!this.unlock && !CommonClass.UNLOCK_ALL) {
            g.method_52706(class_10799.field_56883, spr_slot_uncraftable, this.method_46426(), this.method_46427(), 24, 24);
            g.method_52706(class_10799.field_56883, this.lock_spr, 4 + this.method_46426(), 4 + this.method_46427(), 16, 16);
        } else {
            g.method_52706(class_10799.field_56883, spr_slot_craftable, this.method_46426(), this.method_46427(), 24, 24);
            g.method_51427(itemStack, 4 + this.method_46426(), 4 + this.method_46427());
        }

        // Render Custom Tooltip
        if (this.field_22762) {
            if (!this.unlock && !CommonClass.UNLOCK_ALL)
                g.method_64038(tt_locked.font, tt_locked.lines, Optional.ofNullable(tt_locked.comp), mouseX, mouseY);
            else
                g.method_64038(tt_unlocked.font, tt_unlocked.lines, Optional.ofNullable(tt_unlocked.comp), mouseX, mouseY);
        }
    }

}
