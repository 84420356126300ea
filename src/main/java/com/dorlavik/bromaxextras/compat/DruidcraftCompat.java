/*
 * Adds the Bone and Moonstone tiers. It does so only when druidcraftrg is loaded.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Druidcraft — Bone / Moonstone. */
public final class DruidcraftCompat {

    /**
     * Bone repairs with vanilla minecraft:bone, yet it is still gated on druidcraftrg below.
     */
    static final ModdedTier BONE = new ModdedTier("bone_", BlockTags.INCORRECT_FOR_STONE_TOOL,
            750, 5f, 18, 8f, "minecraft", "bone");

    static final ModdedTier MOONSTONE = new ModdedTier("moonstone_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            5763, 9f, 15, 12.8f, "druidcraftrg", "moonstone");

    public static void register() {
        // Both tiers are skipped together when the mod is absent.
        if (!ModList.get().isLoaded("druidcraftrg")) return;
        ExtrasItems.addTiers(BONE, MOONSTONE);
    }

    private DruidcraftCompat() {}
}
