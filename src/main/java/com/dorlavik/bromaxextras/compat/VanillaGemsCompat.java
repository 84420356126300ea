/*
 * Adds emerald and lapis tiers built from vanilla items. Unlike the other compat classes here,
 * register() checks for no mod and always adds both tiers.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;

/** Vanilla gems as material tiers, repaired by the gem itself. */
public final class VanillaGemsCompat {
    static final ModdedTier EMERALD = new ModdedTier(
            "emerald_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 4683, 8F, 15,
            11.2F, "minecraft", "emerald");
    /**
     * Lapis pairs low durability and stone mining level with enchantability 25, well above
     * emerald's 15.
     */
    static final ModdedTier LAPIS = new ModdedTier(
            "lapis_", BlockTags.INCORRECT_FOR_STONE_TOOL, 600, 7F, 25,
            8F, "minecraft", "lapis_lazuli");

    private VanillaGemsCompat() {
    }

    public static void register() {
        ExtrasItems.addTiers(EMERALD, LAPIS);
    }
}
