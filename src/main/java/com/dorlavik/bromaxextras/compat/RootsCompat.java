/*
 * Adds two roots-gated tiers that use an item tag as their repair material rather than a single
 * item. Living also carries an inventory effect that mends it over time.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

/** Roots (roots) tiers, repaired with item tags. */
public final class RootsCompat {
    static final ModdedTier RUNED = new ModdedTier(
            "runed_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6093, 9F, 15,
            12.8F).repairTag("roots", "runed_obsidian");
    /**
     * Uses the vanilla minecraft:logs tag even though the tier is only added when roots is loaded.
     */
    static final ModdedTier LIVING = new ModdedTier(
            "living_", BlockTags.INCORRECT_FOR_IRON_TOOL, 900, 6F, 19, 9.6F)
            .repairTag("minecraft", "logs").inventoryEffect(RootsCompat::livingRepair).bonusLines(1);

    private RootsCompat() {
    }

    public static void register() {
        if (!ModList.get().isLoaded("roots")) return;
        ExtrasItems.addTiers(RUNED, LIVING);
    }

    /** Living: slowly repairs itself while in the inventory. */
    private static void livingRepair(ItemStack stack, Player player, boolean selected) {
        // Each call has a 1 in 40 chance to restore one durability point, and only while the stack
        // is damaged, so damage never drops below zero.
        if (stack.isDamaged() && player.getRandom().nextInt(40) == 0) {
            stack.setDamageValue(stack.getDamageValue() - 1);
        }
    }

}
