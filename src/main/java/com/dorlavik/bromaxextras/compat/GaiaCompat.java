/*
 * Adds ten Gaia Dimension gem tiers when gaiadimension is loaded. Agate repairs with a
 * gaiadimension item tag, and every other gem with a single gaiadimension item of the same name.
 * The tiers are grouped by harvest tag, not declared in a single ascending order.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Gaia Dimension — crystal gem tools. */
public final class GaiaCompat {

    /** Agate: stone-tier tool repaired with agate tiles. */
    static final ModdedTier AGATE = new ModdedTier("agate_", BlockTags.INCORRECT_FOR_STONE_TOOL,
            450, 2.5f, 5, 8f).repairTag("gaiadimension", "agate_tiles");

    // Iron-tier gems
    static final ModdedTier STIBNITE = new ModdedTier("stibnite_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            4500, 4f, 10, 9.6f, "gaiadimension", "stibnite");

    /**
     * Euclase shares Stibnite's other numbers but has twice the uses, 9000 against 4500.
     */
    static final ModdedTier EUCLASE = new ModdedTier("euclase_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            9000, 4f, 10, 9.6f, "gaiadimension", "euclase");

    // Diamond- and netherite-tier gems
    static final ModdedTier CARNELIAN = new ModdedTier("carnelian_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            7500, 5f, 10, 11.2f, "gaiadimension", "carnelian");

    /**
     * Goshenite is the only netherite-tag gem here and has the highest values: 12000 uses, 6f and
     * 12.8f.
     */
    static final ModdedTier GOSHENITE = new ModdedTier("goshenite_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            12000, 6f, 10, 12.8f, "gaiadimension", "goshenite");

    /**
     * Benitoite matches Carnelian's numbers except for uses, 10500 against 7500.
     */
    static final ModdedTier BENITOITE = new ModdedTier("benitoite_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            10500, 5f, 10, 11.2f, "gaiadimension", "benitoite");

    // Iron-tier gems (continued)
    static final ModdedTier SUGILITE = new ModdedTier("sugilite_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            2400, 4f, 10, 8.8f, "gaiadimension", "sugilite");

    static final ModdedTier ALBITE = new ModdedTier("albite_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            3000, 4f, 10, 9.6f, "gaiadimension", "albite");

    static final ModdedTier PROUSTITE = new ModdedTier("proustite_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            3600, 4f, 10, 9.6f, "gaiadimension", "proustite");

    // Diamond-tier gem
    static final ModdedTier DIOPSIDE = new ModdedTier("diopside_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            5400, 5f, 10, 11.2f, "gaiadimension", "diopside");

    public static void register() {
        // The argument order to addTiers differs from the harvest grouping in the comments above.
        // It follows the order of the declarations.
        if (!ModList.get().isLoaded("gaiadimension")) return;
        ExtrasItems.addTiers(AGATE, STIBNITE, EUCLASE, CARNELIAN, GOSHENITE, BENITOITE,
                SUGILITE, ALBITE, PROUSTITE, DIOPSIDE);
    }

    private GaiaCompat() {}
}
