/*
 * Adds three primalmagick tiers that step up from iron to netherite mining level, each with more
 * durability, speed, enchantability and base DPS than the one before; register() adds them only
 * when that mod is loaded.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Primal Magick (primalmagick) tiers. */
public final class PrimalMagickCompat {
    /**
     * Durability climbs in steps of 2400: 2400, 4800, 7200.
     */
    static final ModdedTier PRIMALITE = new ModdedTier(
            "primalite_", BlockTags.INCORRECT_FOR_IRON_TOOL, 2400, 7.5F, 18,
            10.4F, "primalmagick", "primalite_ingot");
    static final ModdedTier HEXIUM = new ModdedTier(
            "hexium_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 4800, 9.5F, 23,
            12.8F, "primalmagick", "hexium_ingot");
    static final ModdedTier HALLOWSTEEL = new ModdedTier(
            "hallowsteel_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 7200, 11.5F, 28,
            15.2F, "primalmagick", "hallowsteel_ingot");

    private PrimalMagickCompat() {
    }

    public static void register() {
        if (!ModList.get().isLoaded("primalmagick")) return;
        ExtrasItems.addTiers(PRIMALITE, HEXIUM, HALLOWSTEEL);
    }
}
