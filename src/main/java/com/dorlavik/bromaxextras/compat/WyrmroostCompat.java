/*
 * Adds four wyrmroost tiers: platinum at iron mining level and three geodes at diamond mining
 * level. register() adds them only when that mod is loaded.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Wyrmroost (wyrmroost) — geode and platinum tiers. */
public final class WyrmroostCompat {
    static final ModdedTier PLATINUM = new ModdedTier(
            "platinum_", BlockTags.INCORRECT_FOR_IRON_TOOL, 1275, 6.5F, 18,
            9.6F, "wyrmroost", "platinum_ingot");
    /**
     * The geodes rank blue, red, purple, with durability 5196, 6093 and 12642 and base DPS 10.4,
     * 12 and 14.4.
     */
    static final ModdedTier BLUE_GEODE = new ModdedTier(
            "blue_geode_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 5196, 7.5F, 20,
            10.4F, "wyrmroost", "blue_geode");
    static final ModdedTier RED_GEODE = new ModdedTier(
            "red_geode_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 6093, 8.5F, 20,
            12F, "wyrmroost", "red_geode");
    /**
     * Purple geode has more than double red geode's durability, and the top speed and
     * enchantability of the four.
     */
    static final ModdedTier PURPLE_GEODE = new ModdedTier(
            "purple_geode_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 12642, 10F, 25,
            14.4F, "wyrmroost", "purple_geode");

    private WyrmroostCompat() {
    }

    public static void register() {
        if (!ModList.get().isLoaded("wyrmroost")) return;
        ExtrasItems.addTiers(PLATINUM, BLUE_GEODE, RED_GEODE, PURPLE_GEODE);
    }
}
