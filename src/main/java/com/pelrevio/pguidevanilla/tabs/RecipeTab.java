/*
 * Shows the brewing chain for one potion group as a grid of item buttons, paged with arrow
 * buttons, plus selector buttons that switch between the group's base, extended and ehanced
 * variants. Each state change (arrow, selector) updates recipe_page or ehancements and then calls
 * refresh_tab, which hides the current widgets and runs init again, rebuilding every button from
 * BrewingData for the chosen variant and page. init must run before render, hide or a click, since
 * it stores the screen and creates return_btn and the arrows those methods use. The return button
 * hides the tab and asks the screen to switch to MAIN_POTIONS.
 */
package com.pelrevio.pguidevanilla.tabs;

import com.pelrevio.pguidevanilla.CommonClass;
import com.pelrevio.pguidevanilla.buttons.LockedItemButton;
import com.pelrevio.pguidevanilla.buttons.Selector_Button;
import com.pelrevio.pguidevanilla.data.BrewRecipe;
import com.pelrevio.pguidevanilla.data.BrewingData;
import com.pelrevio.pguidevanilla.data.PotionGroup;
import com.pelrevio.pguidevanilla.main.ModdedBrewingStandScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11909;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_6880;
import net.minecraft.class_7842;
import net.minecraft.class_7919;
import net.minecraft.class_8666;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.NonNull;

public class RecipeTab implements IBrewTab,class_364 {

    /**
     * Grid cells for the current page, cleared and refilled on every init so repeated refreshes do
     * not pile up old buttons.
     */
    private List<LockedItemButton> item_buttons = new ArrayList<>();
    ModdedBrewingStandScreen screen;
    PotionGroup group;
    /**
     * Shared background sprite pair for the variant selector buttons.
     */
    class_8666 spr_btn_ehance = new class_8666(class_2960.method_60655(CommonClass.MOD_ID,"recipe_book/btn_ehancements"),class_2960.method_60655(CommonClass.MOD_ID,"recipe_book/btn_ehancements_high"));
    private static final class_8666 NEXT_SPR = new class_8666(class_2960.method_60656("recipe_book/page_forward"),class_2960.method_60656("recipe_book/page_forward_highlighted"));
    private static final class_8666 PREV_SPR = new class_8666(class_2960.method_60656("recipe_book/page_backward"),class_2960.method_60656("recipe_book/page_backward_highlighted"));
    private static final class_8666 RETURN_SPR = new class_8666(class_2960.method_60655(CommonClass.MOD_ID,"recipe_book/return_btn"),class_2960.method_60655(CommonClass.MOD_ID,"recipe_book/return_btn_high"));

    /**
     * Starts with empty text so the field is never null; init_page_buttons replaces it with the
     * real page label.
     */
    private class_7842 str_pages= new class_7842( class_2561.method_43470(""),class_310.method_1551().field_1772);
    /**
     * Variant actually shown, re-derived from group and ehancements at the start of each init.
     */
    class_6880<class_1842> potion;
    boolean visible = false;

    enum selected_extend {BASE,EXTENDED,EHANCED};
    /**
     * Selected variant and page persist across init calls; the selector handlers reset recipe_page
     * to 0 so a page index from one variant is not reused for another.
     */
    selected_extend ehancements = selected_extend.BASE;
    int recipe_page = 0;
    List<Selector_Button> ehancement_btn = new ArrayList<>();

    class_344 return_btn;
    class_344 next_recipe_btn;
    class_344 previous_recipe_btn;

    /**
     * Stores the whole group of the given potion and starts from the group's base, not from p
     * itself, because ehancements begins at BASE.
     */
    public RecipeTab(class_6880<class_1842> p)
    {
        group = BrewingData.getPotiongroup(p);
        potion = group.getBase();
    }

    /**
     * Creates the return button and one selector per variant the group actually has, then the page
     * controls; needs screen set and potion already chosen, which init does first.
     */
    public void init_group_buttons()
    {
        return_btn = new class_344(screen.initial_x + 24 - screen.xOffset, screen.initial_y + 12, 16, 16, RETURN_SPR,(b)->{return_btn(b);});
        return_btn.field_22764 = true;

        int n = 0;
        // i picks the variant (0 base, 1 extended, 2 ehanced); a missing variant is skipped with
        // continue.
        for(int i = 0;i<3;i++)
        {
           
                class_4185.class_4241 p = this::base_btn_press;
                class_2561 c = class_2561.method_43471("pguidevanilla.base");
                class_1799 s = class_1802.field_8469.method_7854();

                if(i == 0)
                    {
                        if(group.getBase() == null)
                        continue;
                        p = this::base_btn_press;
                        c = class_2561.method_43471("pguidevanilla.base");
                        s = class_1802.field_8574.method_7854();
                    }

                    else if(i == 1)
                    {                      
                        if(group.getExtended() == null)
                        continue;
                        p = this::extended_btn_press;
                        c = class_2561.method_43471("pguidevanilla.extended");
                        s = class_1802.field_8725.method_7854();
                    }
                     else if(i == 2)
                    {
                        if(group.getEhanced() == null)
                        continue;
                        p = this::ehanced_btn_press;
                        c = class_2561.method_43471("pguidevanilla.ehanced");
                        s = class_1802.field_8601.method_7854();
                    }

                // n counts only created selectors, so they pack from the left at x = 98 + 18n:
                // with no extended variant, base sits at 98 and ehanced at 116 instead of 134.
                Selector_Button btn = new Selector_Button(screen.initial_x + 26 + 72 + n *18  - screen.xOffset, screen.initial_y +12, 16, 16,spr_btn_ehance,p,s);
                // The same text serves as the button message and its hover tooltip.
                btn.field_22764 = true;btn.method_25355(c);btn.method_47400(class_7919.method_47407(c));
                ehancement_btn.add(btn);
                n++;
        }
        // Page controls are built last because they read potion and recipe_page, which init sets
        // before calling this method.
        init_page_buttons();
    }

    private void init_page_buttons()
    {
        // Row layout: totalWidth = 12*2 + 2*2 + 24 = 52, so startX = 87 - 26 = 61, the previous
        // arrow sits at 61 and the next arrow at 61 + 40 = 101.
        final int heightY = 128;
        final int space = 2;
        final int btn_width = 12;
        final int text_width = 24;

        final int totalWidth = btn_width *2 +space * 2 + text_width;

       
        final int startX = 87 - (totalWidth/2); //centre the row on x = 87


        previous_recipe_btn = new class_344(screen.initial_x + startX   - screen.xOffset,  screen.initial_y + heightY, btn_width, 17, PREV_SPR,(b)->{previous_btn(b);});
        previous_recipe_btn.field_22764 = true;

        // Label reads "page/total", for example "2/3"; total is 0 when the potion has no recipes.
        str_pages = new class_7842( class_2561.method_43470(String.valueOf(recipe_page + 1) +"/"+ String.valueOf(BrewingData.get_Recipe(potion) == null ? 0 : BrewingData.get_Recipe(potion).size())),class_310.method_1551().field_1772);
        // The label only shows when there is more than one page to move between.
        str_pages.field_22764 = (BrewingData.get_Recipe(potion) != null && BrewingData.get_Recipe(potion).size() > 1);
        // Centres the label within the 52-wide row using its own measured width.
        str_pages.method_48229(screen.initial_x + startX +(totalWidth/2 - str_pages.method_25368()/2) - screen.xOffset, screen.initial_y +heightY+5);

        
        next_recipe_btn = new class_344(screen.initial_x + startX + (totalWidth - btn_width) - screen.xOffset,  screen.initial_y + heightY, btn_width, 17, NEXT_SPR,(b)->{next_btn(b);});
        next_recipe_btn.field_22764 = true;


        // No potion or no recipes: both arrows are hidden and nothing else is checked, because the
        // size calls below need a list.
        if(potion == null || BrewingData.get_Recipe(potion) == null)
            {
                previous_recipe_btn.field_22764 = false;
                next_recipe_btn.field_22764 = false;
                return;
            }


        
        // Hides next on the last page and previous on the first; a single page hides both.
        if(recipe_page >=BrewingData.get_Recipe(potion).size()-1 )
                    next_recipe_btn.field_22764 = false;
                if(recipe_page <=0)
                    previous_recipe_btn.field_22764 = false;
    }

    /**
     * Rebuilds from scratch; every button handler ends here so the widget set always matches
     * ehancements and recipe_page.
     */
    public void refresh_tab()
    {
        hide();
        init(this.screen);
    }

    /**
     * Steps back one page, clamped at 0.
     */
    public void previous_btn( class_4185 button)
    {
         recipe_page--;
         if(recipe_page<0)
            recipe_page= 0;
         refresh_tab();
    }
    /**
     * Steps forward one page, clamped to the last index: with 3 pages, going past page 2 stays at
     * 2.
     */
    public void next_btn( class_4185 button)
    {   recipe_page++;
        int last_page = BrewingData.get_Recipe(potion).size()-1;
         if(recipe_page >=last_page )
            recipe_page = last_page;
        refresh_tab();
    }

    @Override
    public void init(ModdedBrewingStandScreen screen) {
        
        visible = true;
        potion = group.getBase();
        // Chooses the list of recipes to show from the selected variant; a variant the group lacks
        // leaves potion null.
        if(ehancements == selected_extend.BASE)
            potion = group.getBase();
        else if(ehancements == selected_extend.EXTENDED)
            potion = group.getExtended();    
        else if(ehancements == selected_extend.EHANCED)
            potion = group.getEhanced();


        this.screen = screen;

        // Both lists are emptied before init_group_buttons refills the selectors.
        item_buttons.clear();
        ehancement_btn.clear();

        init_group_buttons();

        // With no potion or no recipes the tab still shows the return and selector buttons, just
        // an empty grid.
        if(potion == null)
            return;
        List<List<BrewRecipe>> recipes = BrewingData.get_Recipe(potion);
        if(recipes == null)
            return;

        // First grid cell shows the input potion of the page's first recipe, built on a fresh
        // stack carrying that input as its contents.
        class_1799 first_potion = class_1802.field_8574.method_7854();

        class_1844 c = new class_1844(recipes.get(recipe_page).getFirst().getInput());
        first_potion.method_57379(class_9334.field_49651, c);

        LockedItemButton first_button = new LockedItemButton(  screen.initial_x + 26  - screen.xOffset, screen.initial_y + 31, 25, 25, this::item_btn_press,first_potion);
        // Locked state of the first cell follows the first recipe's unlocked flag.
        first_button.setUnlock(recipes.get(recipe_page).getFirst().getUnlocked());
        first_button.field_22764 = true;
        LockedItemButton.TooltipCustom tool2 = new LockedItemButton.TooltipCustom();
        tool2.font = class_310.method_1551().field_1772;
        // Tooltip lines come from the stack's own tooltip, so they describe the contained potion.
        tool2.lines = first_potion.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070);
        first_button.setTooltip_unlock(tool2);

         item_buttons.add( first_button );

        // j indexes grid cells; cell 0 is the input above, so recipe cells start at 1.
        int j =1;
        // Each recipe on the page adds two cells, reagent then result, so a chain of two recipes
        // fills cells 1 to 4.
        for(BrewRecipe r : recipes.get(recipe_page))
        {
            //push the both input + result
            for(int i = 0;i<2;i++)
            {
                  class_1799 stack = r.getReagent().method_7854();
                  // Reagent cells use the recipe's grey sprite while locked; result cells switch
                  // below to a potion stack and LockedItemButton.POTION.
                  class_2960 spr = r.getGrey_spr();

                if(i == 1)
                   {
                        stack = class_1802.field_8574.method_7854();
                        class_1844 content = new class_1844(r.getOutput());
                        stack.method_57379(class_9334.field_49651,content);
                        spr = LockedItemButton.POTION;
                   }


                // Four cells per row, 25 px each: cell j sits at x = 26 + 25*(j%4), y = 31 +
                // 25*(j/4), so cell 4 wraps to column 0 of row 1 at (26, 56).
                LockedItemButton btn = new LockedItemButton( screen.initial_x + 26 + 25 * (j %4) - screen.xOffset, screen.initial_y + 31 +25* (j /4), 25, 25, this::item_btn_press,stack);
               
                LockedItemButton.TooltipCustom tool = new LockedItemButton.TooltipCustom();
                tool.font = class_310.method_1551().field_1772;
                tool.lines = stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070);

                btn.setTooltip_unlock(tool);
                btn.setLocked_sprite(spr);
                // Every cell of a recipe shares that recipe's unlocked flag.
                btn.setUnlock(r.getUnlocked());

                btn.field_22764 = true;
                item_buttons.add(btn);

                j++;
            }
        }
    }

    /**
     * Hides this tab before handing control back to the main potion list.
     */
    private void return_btn(class_4185 b)
    {
        hide();
        screen.switchTab(ModdedBrewingStandScreen.Tabs.MAIN_POTIONS);
    }
    
    /**
     * Each selector handler sets its variant, returns to page 0 and rebuilds.
     */
    private void base_btn_press(class_4185 b)
    {
        
        ehancements = selected_extend.BASE;
        recipe_page = 0;
        refresh_tab();
    }
    
    private void extended_btn_press(class_4185 b)
    {
        
        ehancements = selected_extend.EXTENDED;
        recipe_page = 0;
        refresh_tab();
    }

    private void ehanced_btn_press(class_4185 b)
    {
        
        ehancements = selected_extend.EHANCED;
        recipe_page = 0;
        refresh_tab();
    }

    private void item_btn_press(class_4185 b)
    {
        
    }

    @Override
    public void hide() {
        visible = false;
        for(LockedItemButton b: item_buttons)
        {
            b.field_22764 = false;
        }
        for(class_344 b: ehancement_btn)
        {
            b.field_22764 = false;
        }
        return_btn.field_22764 = false;
        previous_recipe_btn.field_22764 = false;
        next_recipe_btn.field_22764 = false;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }




    /**
     * Offers the click to item cells, selectors, return, next and previous in that order, stopping
     * at the first widget that accepts it.
     */
    @Override
        public boolean method_25402(@NonNull class_11909 event, boolean doubleClick) {
        if(!visible)
            return false;
        boolean ret = false;

        for(LockedItemButton b: item_buttons)
        {
            ret = b.method_25402(event, doubleClick);
            if(ret)
                return true;
        }
        for(class_344 b: ehancement_btn)
        {
            ret = b.method_25402(event, doubleClick);
            if(ret)
                return true;
        }

        ret = return_btn.method_25402(event, doubleClick);
        if(ret)
            return true;

        ret = next_recipe_btn.method_25402(event, doubleClick);
        if(ret)
                return true;
        return previous_recipe_btn.method_25402(event, doubleClick);
    }



    @Override
    public void refresh(ModdedBrewingStandScreen screen) {
        hide();
        init(screen);
    }



    public void method_25365(boolean focused) {
    }

    /**
     * Never reports focus.
     */
    public boolean method_25370() {
        return false;
    }


    /**
     * Draws nothing while hidden; otherwise draws the grid, selectors, return button, both arrows
     * and the page label.
     */
    @Override
    public void render(@NotNull class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        if(!visible)
            return;


        for(LockedItemButton b: item_buttons)
        {
            b.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        }
        for(Selector_Button b: ehancement_btn)
        {
            b.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        }

        return_btn.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        next_recipe_btn.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        previous_recipe_btn.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        str_pages.method_25394(guiGraphics, mouseX, mouseY, partialTick);
    }
}
