/*
 * Holds up to three class_6880<class_1842> variants (base, extended, ehanced) and reports the
 * group as unlocked when any recipe chain of any non-null variant ends in an unlocked BrewRecipe.
 */
package com.pelrevio.pguidevanilla.data;

import java.util.List;

import net.minecraft.class_1842;
import net.minecraft.class_6880;

public class PotionGroup {
	class_6880<class_1842> base;
	class_6880<class_1842> extended;
	class_6880<class_1842> ehanced;
	
	public PotionGroup(class_6880<class_1842> base, class_6880<class_1842> extended, class_6880<class_1842> ehanced)
	{
		this.base = base;
		this.extended = extended;
		this.ehanced = ehanced;
	}
	
	/**
	 * Each list from BrewingData.get_Recipe is treated as one chain, and only the getUnlocked flag
	 * of its last step counts. The flags are ORed, so one unlocked chain unlocks the whole group.
	 * With all variants null, or no lists, the result stays false.
	 */
	public boolean isUnlocked()
	{
		boolean result = false;
		if(base!=null)
			for(List<BrewRecipe> b : BrewingData.get_Recipe(base))
				if(b!=null)
					result |= b.getLast().getUnlocked();
		if(extended!=null)
			for(List<BrewRecipe> b : BrewingData.get_Recipe(extended))
				if(b!=null)
					result |= b.getLast().getUnlocked();
		if(ehanced!=null)
			for(List<BrewRecipe> b : BrewingData.get_Recipe(ehanced))
				if(b!=null)
					result |= b.getLast().getUnlocked();
		return result;
	}
	
	public class_6880<class_1842> getBase(){return base;}
	public class_6880<class_1842> getExtended(){return extended;}
	public class_6880<class_1842> getEhanced(){return ehanced;}
}
