/*
 * Defines two Abyssborne weapon tiers. They are registered only when the abyssborne mod is loaded.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Abyssborne — Crimsonite/Amaryllium. */
public final class AbyssborneCompat {

    /**
     * Crimsonite and Amaryllium carry identical numbers. They differ only in their prefix and
     * their abyssborne repair ingot.
     */
    static final ModdedTier CRIMSONITE = new ModdedTier("crimsonite_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            4518, 10f, 21, 16f, "abyssborne", "crimsonite_ingot");

    static final ModdedTier AMARYLLIUM = new ModdedTier("amaryllium_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            4518, 10f, 21, 16f, "abyssborne", "amaryllium_ingot");

    public static void register() {
        // When the mod is absent, neither tier is added and no items are produced for them.
        if (!ModList.get().isLoaded("abyssborne")) return;
        ExtrasItems.addTiers(CRIMSONITE, AMARYLLIUM);
    }

    private AbyssborneCompat() {}
}
