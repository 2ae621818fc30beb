/*
 * Shows a fixed, always-unlocked three-cell row reading potion plus gunpowder equals splash
 * potion, with a return button back to the main potion list. init builds the return button and the
 * three cells from scratch, render draws them while visible, and hide clears their visibility
 * flags. Only the return button receives clicks; its handler hides the tab and asks the screen to
 * switch to MAIN_POTIONS. refresh does nothing, so the widgets stay as init last built them.
 */
package com.pelrevio.pguidevanilla.tabs.misc;

import com.pelrevio.pguidevanilla.CommonClass;
import com.pelrevio.pguidevanilla.buttons.LockedItemButton;
import com.pelrevio.pguidevanilla.main.ModdedBrewingStandScreen;
import com.pelrevio.pguidevanilla.tabs.IBrewTab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11909;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_5250;
import net.minecraft.class_8666;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.NonNull;

public class SplashTab implements IBrewTab,class_364 {

    private List<LockedItemButton> potion_buttons = new ArrayList<>();
    private static final class_8666 RETURN_SPR = new class_8666(class_2960.method_60655(CommonClass.MOD_ID,"recipe_book/return_btn"),class_2960.method_60655(CommonClass.MOD_ID,"recipe_book/return_btn_high"));

    ModdedBrewingStandScreen screen;
    class_344 return_btn;
    boolean visible = false;

    @Override
    public void init(ModdedBrewingStandScreen pscreen) {
        // Clearing first keeps repeated init calls from stacking extra cells.
        potion_buttons.clear();
        visible = true;
        screen = pscreen;
        // return_btn is recreated on each init, so hide must not run before the first init.
        return_btn = new class_344(screen.initial_x + 24 - screen.xOffset, screen.initial_y + 12, 16, 16, RETURN_SPR,this::return_btn_fct);
        return_btn.field_22764 = true;


         // j places the cells five per row: j = 0, 1, 2 land at x = 26, 51, 76 on the row at y =
         // 31.
         int j = 0;
        {
            //1st INPUT

        LockedItemButton btn_1 = new LockedItemButton(  screen.initial_x + 26  + 25*(j%5) - screen.xOffset, screen.initial_y + 31 + 25*(j/5), 25, 25, this::press_btn,class_1802.field_8574.method_7854());
         
        
        LockedItemButton.TooltipCustom tool1 = new LockedItemButton.TooltipCustom();
        tool1.font = class_310.method_1551().field_1772;
            // Tooltips join a literal prefix with the translated item name, so the three cells
            // read as "*ANY* ...", "+ ..." and "= *ANY* ...".
            class_5250 tt =  class_2561.method_43470("*ANY* ").method_10852(class_2561.method_43471("item.minecraft.potion"));
      
        tool1.lines = List.of(tt);
        btn_1.setTooltip_unlock(tool1);

        btn_1.field_22764 = true;
        // Forced unlocked so the tooltip set through setTooltip_unlock is the one in use.
        btn_1.setUnlock(true);
        potion_buttons.add(btn_1);
        j++;
        //2nd INPUT
        LockedItemButton btn_2 = new LockedItemButton(  screen.initial_x + 26  + 25*(j%5) - screen.xOffset, screen.initial_y + 31 + 25*(j/5), 25, 25, this::press_btn,class_1802.field_8054.method_7854());
        
        LockedItemButton.TooltipCustom tool2 = new LockedItemButton.TooltipCustom();
        tool2.font = class_310.method_1551().field_1772;
            class_5250 tt1 =  class_2561.method_43470("+ ").method_10852(class_2561.method_43471("item.minecraft.gunpowder"));
      
        tool2.lines = List.of(tt1);
        btn_2.setTooltip_unlock(tool2);


        btn_2.field_22764 = true;
        btn_2.setUnlock(true);
        potion_buttons.add(btn_2);
        j++;
         //Output
        LockedItemButton btn_3 = new LockedItemButton(  screen.initial_x + 26  + 25*(j%5) - screen.xOffset, screen.initial_y + 31 + 25*(j/5), 25, 25, this::press_btn,class_1802.field_8436.method_7854());
        
        LockedItemButton.TooltipCustom tool3 = new LockedItemButton.TooltipCustom();
        tool3.font = class_310.method_1551().field_1772;
            class_5250 tt2 =  class_2561.method_43470("= *ANY* ").method_10852(class_2561.method_43471("item.minecraft.splash_potion"));
      
        tool3.lines = List.of(tt2);
        btn_3.setTooltip_unlock(tool3);

        btn_3.field_22764 = true;
        btn_3.setUnlock(true);
        potion_buttons.add(btn_3);

        }
    }

   
    @Override
    public void render(@NotNull class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        if(!visible)
            return;

        
        return_btn.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        // Cells are drawn after the return button, in list order.
        for(LockedItemButton b : potion_buttons)
        {
            b.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        }
    }
    public void press_btn( class_4185 button)
    {
       
    }

    /**
     * Hides this tab before asking the screen to show the main potion list.
     */
    private void return_btn_fct( class_4185 button)
    {
        hide();
        screen.switchTab(ModdedBrewingStandScreen.Tabs.MAIN_POTIONS);
    }


    @Override
    public void hide() {

        // Clears the flags init set; render checks visible and skips drawing until the next init.
        visible = false;
        return_btn.field_22764 = false;
        for(LockedItemButton b: potion_buttons)
            b.field_22764 = false;
    }
   
    @Override
    public boolean isVisible() {
        return visible;
    }


    public void method_25365(boolean focused) {
    }

    public boolean method_25370() {
        return false;
    }
    
    /**
     * Only the return button is offered the click, so the item cells never react to it.
     */
    @Override
    public boolean method_25402(@NonNull class_11909 event, boolean doubleClick) {
        if(!visible)
            return false;
        return return_btn.method_25402(event, doubleClick);
    }

    /**
     * No rebuild happens here; the layout only changes on the next init.
     */
    @Override
    public void refresh(ModdedBrewingStandScreen screen) {
    }

}
