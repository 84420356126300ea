/*
 * Adds one unusualfishmod tier built from depth_claw, with Sweeping Edge at level 5 as its
 * craftEnchant trait and enchantability 1; register() adds it only when the mod is loaded.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.fml.ModList;

/** Unusual Fish (unusualfishmod) — one tier. */
public final class UnusualFishCompat {
    static final ModdedTier ANCIENT = new ModdedTier(
            "ancient_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1800, 8F, 1,
            11.2F, "unusualfishmod", "depth_claw")
            .craftEnchant(Enchantments.SWEEPING_EDGE, 5).bonusLines(1);

    private UnusualFishCompat() {
    }

    public static void register() {
        if (!ModList.get().isLoaded("unusualfishmod")) return;
        ExtrasItems.addTiers(ANCIENT);
    }

}
