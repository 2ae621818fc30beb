/*
 * Extends the class_472 screen with a side panel that can be toggled open and that hosts one
 * IBrewTab at a time. method_25426 centres the screen and adds a button that calls toggle. Opening
 * shifts the screen's left edge (field_2776) right by xOffset and shows a fresh PotionsTab, and
 * closing hides the tab. Tabs call switchTab to replace currentTab and read initial_x, initial_y
 * and xOffset from this screen to lay themselves out. Draw and click events reach currentTab as
 * well as the base screen.
 */
package com.pelrevio.pguidevanilla.main;

import com.pelrevio.pguidevanilla.tabs.IBrewTab;
import com.pelrevio.pguidevanilla.tabs.PotionsTab;
import com.pelrevio.pguidevanilla.tabs.RecipeTab;
import com.pelrevio.pguidevanilla.tabs.misc.CreditCowTab;
import com.pelrevio.pguidevanilla.tabs.misc.LingeringTab;
import com.pelrevio.pguidevanilla.tabs.misc.SplashTab;

import net.minecraft.class_10799;
import net.minecraft.class_11909;
import net.minecraft.class_1661;
import net.minecraft.class_1708;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_472;
import net.minecraft.class_507;
import net.minecraft.class_6379;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.NonNull;

public class ModdedBrewingStandScreen extends class_472
{
	private static final class_2960 RECIPE_BOOK_LOCATION = class_2960.method_60656("textures/gui/recipe_book.png");
	
	public static enum Tabs
	{
		MAIN_POTIONS,
		POTION_RECIPE,
		SPLASH_POTION,
		LINGERING_POTION,
		CREDIT_COW,
	}
	
	/**
	 * Set in the constructor to a PotionsTab that has not been initialised, so isVisible is false
	 * until init runs.
	 */
	public IBrewTab currentTab;
	
	/**
	 * True while the panel is open. It is reset by every method_25426 and flipped only by toggle.
	 */
	private boolean helper_visibility = false;
	/**
	 * Below 379 px of width the open panel covers the screen instead of pushing it aside.
	 */
	private boolean widthTooNarrow;
	/**
	 * Horizontal shift of the screen's background and left edge: 86 when the panel is open with
	 * room to spare, else 0.
	 */
	public int xOffset;
	/**
	 * initial_x and initial_y are the centred origin before any shift. For example, a width of 400
	 * and a field_2792 of 200 give initial_x = (400 - 200) / 2 = 100.
	 */
	public int initial_x;
	public int initial_y;
	private class_344 btn_book;
	
	public ModdedBrewingStandScreen(class_1708 menu, class_1661 playerInventory, class_2561 title) {
		super(menu, playerInventory, title);
		this.currentTab = new PotionsTab();
	}
	
	/**
	 * Returns the same widget it was given, so the typed result can be stored, as btn_book is.
	 */
	@Override
	public <T extends class_364 & class_4068 & class_6379> T method_37063(T guiEventListener)
	{
		super.method_37063(guiEventListener);
		return guiEventListener;
	}

	/**
	 * Runs again on each re-init. It recomputes the layout, closes the panel and drops xOffset to
	 * 0, then reopens the panel if the previous tab was still visible.
	 */
	@Override
	public void method_25426() { 
		super.method_25426();
		this.widthTooNarrow = this.field_22789 < 379;
		
		this.xOffset = 0;
		this.initial_x = (this.field_22789 - field_2792) / 2;
		this.initial_y = (this.field_22790 - field_2779) / 2;
		
        this.field_2776 = this.initial_x;
        this.field_2800 = this.initial_y;
        this.helper_visibility = false;
        
        // The button sits 17 px right of the screen's left edge and 49 px down. toggle later moves
        // only its x.
        this.btn_book = this.method_37063(
        		new class_344
        		(this.initial_x + 17, this.initial_y + 49, 20, 18,
        		class_507.field_45550, 
        		button -> this.toggle())
        		);
        
        // currentTab still refers to the tab from before this re-init. Being visible means the
        // panel was open, so toggle reopens it with a new PotionsTab.
        if(this.currentTab.isVisible())
        	this.toggle();
	}
	
	/**
	 * The old tab is hidden before it is replaced. POTION_RECIPE replaces it only when the current
	 * tab is a PotionsTab with a selection. Otherwise the old tab itself is initialised again,
	 * which for a PotionsTab rebuilds it and shows it again.
	 */
	public void switchTab(Tabs tab)
	{
		this.currentTab.hide();
		switch(tab) {
			case MAIN_POTIONS: this.currentTab = new PotionsTab(); break;
			case POTION_RECIPE: if(this.currentTab instanceof PotionsTab t && t.getSelectedPotion()!=null)
				this.currentTab = new RecipeTab(t.getSelectedPotion()); break;
			case SPLASH_POTION: this.currentTab = new SplashTab(); break;
			case LINGERING_POTION: this.currentTab = new LingeringTab(); break;
			case CREDIT_COW: this.currentTab = new CreditCowTab(); break;
		}
		
		this.currentTab.init(this);
	}
	
	/**
	 * Forwards the given screen, not this one, to the current tab.
	 */
	public void refreshTab(ModdedBrewingStandScreen screen)
	{
		this.currentTab.refresh(screen);
	}
	
	/**
	 * The button is re-placed 17 px from the new left edge and keeps its y. For example, with
	 * initial_x = 100 on a wide window, opening gives field_2776 = 186 and a button x of 203, and
	 * closing returns them to 100 and 117.
	 */
	private void toggle()
	{
		this.helper_visibility = !this.helper_visibility;
		if (this.helper_visibility)
		{
			this.xOffset = this.widthTooNarrow ? 0 : 86;
			this.field_2776 = this.initial_x + xOffset;
		}
		else
		{
			this.field_2776 = this.initial_x;
			this.xOffset=0;
		}
		
		this.btn_book.method_48229(this.field_2776 + 17, this.btn_book.method_46427());
			
		if (this.helper_visibility) 
		{
			this.currentTab = new PotionsTab();
			this.currentTab.init(this);		
		}	
		else
		{
			this.currentTab.hide();
		}
	}
	
	/**
	 * When the panel is open on a narrow window, only the background call runs, so the panel
	 * stands in for the screen. The last two calls run after the tab, so what they draw lands on
	 * top of it.
	 */
	@Override
	public void method_25394(@NotNull class_332 graphics, int mouseX, int mouseY, float partialTick)
	{
		if(this.helper_visibility && this.widthTooNarrow)
		{
			this.method_25420(graphics, mouseX, mouseY, partialTick);
		}
		else
		{
			super.method_71085(graphics, mouseX, mouseY, partialTick);
		}

		if (this.currentTab != null)
			this.currentTab.render(graphics, mouseX, mouseY, partialTick);
		
        this.method_71083(graphics, mouseX, mouseY);
        this.method_2380(graphics, mouseX, mouseY);
	}
	
	/**
	 * The tab gets the click first and takes focus if it handles it. On a narrow window with a
	 * visible tab, the click is consumed so the covered screen cannot be clicked through.
	 */
	@Override
	public boolean method_25402(@NonNull class_11909 event, boolean doubleClick)
	{
		if(this.currentTab.method_25402(event, doubleClick))
		{
			this.method_25395((class_364) this.currentTab);
			return true;
		}
		
		return (this.widthTooNarrow && this.currentTab.isVisible()) || super.method_25402(event, doubleClick);
	}
	
	/**
	 * The push/translate/pop pair moves only the base background by xOffset. The panel is then
	 * drawn unshifted as a 147x166 region of the book texture.
	 */
	@Override
	protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY)
	{
		graphics.method_51448().pushMatrix();
		graphics.method_51448().translate(this.xOffset, 0);
		super.method_2389(graphics, partialTick, mouseX, mouseY);
		graphics.method_51448().popMatrix();
		
		if (this.helper_visibility)
		{
			// For example, a width of 400 gives i = (400 - 147) / 2 - 86 = 126 - 86 = 40. On a
			// narrow window the panel instead starts 16 px right of the left edge.
			int i = (this.field_22789 - 147) / 2 - 86;
			int j = (this.field_22790 - 166) / 2;
			if (this.widthTooNarrow) i = this.field_2776 + 16;
			graphics.method_25290(class_10799.field_56883, RECIPE_BOOK_LOCATION, i, j, 1.0F, 1.0F, 147, 166, 256, 256);
		}
	}

	@Override
	public void method_25419()
	{
		super.method_25419();
	}

	@Override
	public void method_25432() {
		super.method_25432();
	}
}
