// Stand-in for Bromax Melees' IBMMTier (the parent mod, not served here).
package com.dorlavik.bromaxmelees.weapon;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/** A material tier of Bromax Melees weapons. */
public interface IBMMTier {

    float getBaseDps();

    int getUses();

    float getSpeed();

    float getAttackDamageBonus();

    TagKey<Block> getIncorrectBlocksForDrops();

    int getEnchantmentValue();

    Ingredient getRepairIngredient();
}
