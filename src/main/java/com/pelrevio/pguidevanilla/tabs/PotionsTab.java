/*
 * Builds a grid of LockedItemButton entries, five per row. There is one entry per PotionGroup from
 * BrewingData, followed by fixed splash and lingering entries, and the tab forwards draw and click
 * events to them. Pressing a group entry stores its item stack and asks the screen for the recipe
 * tab, which reads the stack back through getSelectedPotion. The two fixed entries switch to their
 * own tabs. The list starts empty and visible starts false, so nothing is drawn or clicked until
 * init runs; refresh hides the tab and builds it again.
 */
package com.pelrevio.pguidevanilla.tabs;

import com.pelrevio.pguidevanilla.CommonClass;
import com.pelrevio.pguidevanilla.buttons.LockedItemButton;
import com.pelrevio.pguidevanilla.data.BrewingData;
import com.pelrevio.pguidevanilla.data.PotionGroup;
import com.pelrevio.pguidevanilla.main.ModdedBrewingStandScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_11909;
import net.minecraft.class_124;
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
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_5250;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.NonNull;

public class PotionsTab implements IBrewTab, class_364{

	/**
	 * Rebuilt by each init. Clicks are tried in list order, so the first button that accepts one
	 * wins.
	 */
	private List<LockedItemButton> potion_buttons = new ArrayList<>();
	
	public static final class_2960 SLOT_BONUS = class_2960.method_60655(CommonClass.MOD_ID, "recipe_book/slot_bonus");
	
	/**
	 * Set by init and used by the button callbacks to switch tabs.
	 */
	ModdedBrewingStandScreen screen;
	/**
	 * Item stack of the last group button pressed; it is null until one is pressed.
	 */
	class_1799 selected;
	
	private boolean visible = false;
	
	@Override
	public void init(ModdedBrewingStandScreen screen)
	{
		this.screen = screen;
		// Clearing drops the buttons of an earlier init, so refresh does not duplicate them.
		this.potion_buttons.clear();
		
		Map<class_6880<class_1842>,PotionGroup> groups = BrewingData.getAllPotionGroups();
		
		//Add a button for each potion group
		int j = 0;
		// j counts the slots placed so far: j % 5 is the column and j / 5 the row, 25 px apart, in
		// the map's value order. For example, j = 7 gives column 2, row 1: x = initial_x + 76 -
		// xOffset and y = initial_y + 56.
		for(PotionGroup potiongroup : groups.values())
		{
			// getBase must be non-null.
			class_1799 potion = class_1844.method_57400(class_1802.field_8574, potiongroup.getBase());
			
			LockedItemButton btn = new LockedItemButton(
					screen.initial_x + 26 + 25 * (j%5) - screen.xOffset,
					screen.initial_y + 31 + 25 * (j/5),
					25, 25,
					this::potion_btn_press,
					potion
					);
			
			//Tooltip that displays when the potion is locked
			LockedItemButton.TooltipCustom tool = new LockedItemButton.TooltipCustom();
			tool.font = class_310.method_1551().field_1772;
			// The locked tooltip keeps only the text of the stack's first tooltip line, restyled
			// with class_124.field_1063.
			class_5250 compp = class_2561.method_43470(potion.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).getFirst().getString());
			compp.method_27692(class_124.field_1063);
			tool.lines = List.of(compp);
			btn.setTooltip_lock(tool);
			
			//Tooltip that displays when the potion is unlocked
			LockedItemButton.TooltipCustom tool2 = new LockedItemButton.TooltipCustom();
			tool2.font = class_310.method_1551().field_1772;
			// The unlocked tooltip shows the stack's full tooltip list.
			tool2.lines = potion.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070);
			btn.setTooltip_unlock(tool2);
			
			btn.field_22764 = true;
			// The lock state is read from PotionGroup.isUnlocked while the grid is built and
			// changes only on another init.
			btn.setUnlock(potiongroup.isUnlocked());
			this.potion_buttons.add(btn);
			j++;
		}
		
		//Add the splash potion button
		LockedItemButton btn = new LockedItemButton(
				screen.initial_x + 26 + 25 * (j%5) - screen.xOffset,
				screen.initial_y + 31 + 25 * (j/5),
				25, 25,
				this::splash_btn_press,
				class_1802.field_8054.method_7854()
				);
		// Both fixed entries continue the same j-based grid, are always unlocked and use the
		// SLOT_BONUS background.
		btn.field_22764 = true;
		btn.setUnlock(true);
		
		LockedItemButton.TooltipCustom tool = new LockedItemButton.TooltipCustom();
		tool.font = class_310.method_1551().field_1772;
		class_5250 compp = class_2561.method_43471("item.minecraft.splash_potion");
		compp.method_27692(class_124.field_1078);
		tool.lines = List.of(compp);
		// Only an unlocked tooltip is set, since these buttons are never locked.
		btn.set_bg_sprites(SLOT_BONUS,SLOT_BONUS);
		
		//Tooltip that displays when the potion is unlocked
		btn.setTooltip_unlock(tool);
		
		this.potion_buttons.add(btn);
		
		j++;
		
		//Add the lingering potion button
		LockedItemButton btn2 = new LockedItemButton(
			screen.initial_x + 26 + 25 * (j%5) - screen.xOffset,
			screen.initial_y + 31 + 25 * (j/5),
			25, 25,
			this::lingering_btn_press,
			class_1802.field_8613.method_7854()
			);
		btn2.field_22764 = true;
		btn2.setUnlock(true);
		
		LockedItemButton.TooltipCustom tool2 = new LockedItemButton.TooltipCustom();
		tool2.font = class_310.method_1551().field_1772;
		class_5250 compp2 = class_2561.method_43471("item.minecraft.lingering_potion");
		compp2.method_27692(class_124.field_1078);
		tool2.lines = List.of(compp2);
		btn2.set_bg_sprites(SLOT_BONUS,SLOT_BONUS);
		
		//Tooltip that displays when the potion is unlocked
		btn2.setTooltip_unlock(tool2);
		
		this.potion_buttons.add(btn2);
		
		j++;
				
		// hide clears this flag again, along with each button's field_22764.
		this.visible = true;
	}
	
	//Pass the event to the tab's buttons until one handles it.
	@Override
	public boolean method_25402(@NonNull class_11909 event, boolean doubleClick)
	{
		// A hidden tab consumes no clicks, which leaves them to the screen.
		if(!this.visible) return false;
		
		boolean ret = false;
		for(LockedItemButton b : this.potion_buttons)
		{
			ret = b.method_25402(event,doubleClick);
			if(ret)
				break;
		}
		
		return ret;
	}
	
	/**
	 * Rebuilds the grid so the lock states and the xOffset-based positions are worked out afresh.
	 */
	public void refresh(ModdedBrewingStandScreen screen)
	{
		this.hide();
		this.init(screen);
	}

	public void method_25365(boolean b) {}

	/**
	 * No focus is kept: method_25365 ignores its argument and this method always reports false.
	 */
	public boolean method_25370()
	{
		return false;
	}
	
	//Hide the tabs elements (gets called when tabs gets swapped)
	public void hide()
	{
		this.visible = false;
		for(LockedItemButton b : this.potion_buttons)
			b.field_22764 = false;
	}
	
	//Is the tab visible?
	public boolean isVisible()
	{
		return this.visible;
	}
	
	/**
	 * The stack is stored before switching because switchTab reads it back through
	 * getSelectedPotion on this same tab.
	 */
	private void potion_btn_press(class_4185 button)
	{
		if(button instanceof LockedItemButton btn)
		{
			this.selected = btn.getItemStack();
			
			this.screen.switchTab(ModdedBrewingStandScreen.Tabs.POTION_RECIPE);
		}
	}
	
	//Splash button has been pressed, switch to the splash potion tab
	private void splash_btn_press(class_4185 button)
	{
		if(button instanceof LockedItemButton btn)
		{
			this.screen.switchTab(ModdedBrewingStandScreen.Tabs.SPLASH_POTION);
		}
	}
	
	//Lingering button has been pressed, switch to the lingering potion tab
	private void lingering_btn_press(class_4185 button)
	{
		if(button instanceof LockedItemButton btn)
		{
			this.screen.switchTab(ModdedBrewingStandScreen.Tabs.LINGERING_POTION);
		}
	}
	
	//CreditCow button has been pressed, switch to the creditcow tab
	private void creditcow_btn_press(class_4185 button)
	{
		if(button instanceof LockedItemButton btn)
		{
			this.screen.switchTab(ModdedBrewingStandScreen.Tabs.CREDIT_COW);
		}
	}
	
	/**
	 * Reads the class_9334.field_49651 component of selected and calls get on its comp_2378 value.
	 * It must only be called after a group button press has set selected.
	 */
	public class_6880<class_1842> getSelectedPotion()
	{
		class_1844 content = this.selected.method_58694(class_9334.field_49651);
		return content.comp_2378().get();
	}
	
	/**
	 * Draws each button in list order on every frame.
	 */
	@Override
	public void render(@NotNull class_332 graphics, int mouseX, int mouseY, float partialTick)
	{
		//Render each button
		for(LockedItemButton b : this.potion_buttons)
			b.method_25394(graphics, mouseX, mouseY, partialTick);
	}
}
