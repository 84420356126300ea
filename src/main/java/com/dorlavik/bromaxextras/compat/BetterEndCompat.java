/*
 * Registers three Better End tiers when betterend is loaded. They step through the iron, diamond
 * and netherite harvest tags.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Better End — Thallasium / Terminite / Aeternium. */
public final class BetterEndCompat {

    /**
     * Thallasium is the lowest of the three. It has 960 uses against 3690 and 6588 for the next
     * two.
     */
    static final ModdedTier THALLASIUM = new ModdedTier("thallasium_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            960, 7f, 12, 8.8f, "betterend", "thallasium_ingot");

    static final ModdedTier TERMINITE = new ModdedTier("terminite_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            3690, 8.5f, 14, 11.2f, "betterend", "terminite_ingot");

    /**
     * Aeternium is the only one using the netherite incorrect-block tag.
     */
    static final ModdedTier AETERNIUM = new ModdedTier("aeternium_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            6588, 10f, 18, 13.6f, "betterend", "aeternium_ingot");

    public static void register() {
        // All three are added together, in ascending order, or none are.
        if (!ModList.get().isLoaded("betterend")) return;
        ExtrasItems.addTiers(THALLASIUM, TERMINITE, AETERNIUM);
    }

    private BetterEndCompat() {}
}
