/*
 * Builds six Mystical Agriculture tiers through one helper. All share the netherite
 * incorrect-block tag and an ingot named after the tier. They are registered only when
 * mysticalagriculture is loaded.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Mystical Agriculture — Inferium → Awakened Supremium. */
public final class MysticalAgricultureCompat {

    /**
     * Used both as the repair namespace and as the mod id checked in register.
     */
    private static final String MA = "mysticalagriculture";

    /**
     * Values rise down the list, from 6000 uses and 9f speed for Inferium to 30000 and 30f for
     * Awakened Supremium.
     */
    static final ModdedTier INFERIUM = tier("inferium", 6000, 9f, 12, 11.2f);
    static final ModdedTier PRUDENTIUM = tier("prudentium", 8400, 11f, 14, 12f);
    static final ModdedTier TERTIUM = tier("tertium", 12000, 14f, 16, 12.8f);
    static final ModdedTier IMPERIUM = tier("imperium", 18000, 19f, 18, 13.6f);
    static final ModdedTier SUPREMIUM = tier("supremium", 24000, 25f, 20, 15.2f);
    static final ModdedTier AWAKENED_SUPREMIUM = tier("awakened_supremium", 30000, 30f, 22, 16f);

    /**
     * Appends "_" for the prefix and "_ingot" for the repair item. For example, "tertium" gives
     * prefix "tertium_" and repair item mysticalagriculture:tertium_ingot.
     */
    private static ModdedTier tier(String name, int uses, float speed, int enchant, float dps) {
        return new ModdedTier(name + "_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
                uses, speed, enchant, dps, MA, name + "_ingot");
    }

    public static void register() {
        // Checks the same constant as the repair namespace, so the two cannot drift apart.
        if (!ModList.get().isLoaded(MA)) return;
        ExtrasItems.addTiers(INFERIUM, PRUDENTIUM, TERTIUM, IMPERIUM, SUPREMIUM, AWAKENED_SUPREMIUM);
    }

    private MysticalAgricultureCompat() {}
}
