// Stand-in for Bromax Melees' BMMWeapon (the parent mod, not served here): its attack stats are not rebuilt.
package com.dorlavik.bromaxmelees.item;

import com.dorlavik.bromaxmelees.weapon.IBMMTier;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A melee weapon of one category, made of one tier. */
public class BMMWeapon extends Item {

    private final IBMMTier tier;

    public BMMWeapon(WeaponCategory category, IBMMTier tier) {
        super(new Item.Properties().durability(tier.getUses()));
        this.tier = tier;
    }

    public IBMMTier getTier() {
        return tier;
    }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
        return tier.getRepairIngredient().test(repairCandidate);
    }
}
