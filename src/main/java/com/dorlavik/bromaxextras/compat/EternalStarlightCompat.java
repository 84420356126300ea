/*
 * Registers nine Eternal Starlight tiers when eternal_starlight is loaded. Seven repair with item
 * tags from the "c" namespace, and Flowglaze and Starfire repair with a single eternal_starlight
 * item. The tiers climb from the iron tag through the diamond tag to the netherite tag.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Eternal Starlight tiers. */
public final class EternalStarlightCompat {

    /**
     * The namespace string is shared by the two tiers that name a concrete repair item.
     */
    private static final String ES = "eternal_starlight";

    /**
     * This constructor form omits the repair item and chains repairTag instead. Amaramber repairs
     * with any item in c:ingots/amaramber.
     */
    static final ModdedTier AMARAMBER = new ModdedTier("amaramber_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            750, 6f, 14, 9.6f).repairTag("c", "ingots/amaramber");

    static final ModdedTier DEEPSILVER = new ModdedTier("deepsilver_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            2400, 7f, 14, 9.6f).repairTag("c", "ingots/deepsilver");

    /**
     * Malarite uses a gems tag rather than an ingots tag, as do Glacite and Starlit Diamond.
     */
    static final ModdedTier MALARITE = new ModdedTier("malarite_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            1200, 6.5f, 14, 9.6f).repairTag("c", "gems/malarite");

    static final ModdedTier THERMAL_SPRINGSTONE = new ModdedTier("thermal_springstone_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            1200, 6.5f, 12, 9.6f).repairTag("c", "ingots/thermal_springstone");

    static final ModdedTier GLACITE = new ModdedTier("glacite_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            1500, 7f, 15, 10.4f).repairTag("c", "gems/glacite");

    /**
     * Flowglaze and Starfire have identical numbers and differ only in prefix and repair item.
     */
    static final ModdedTier FLOWGLAZE = new ModdedTier("flowglaze_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            3000, 8f, 15, 10.4f, ES, "flowglaze");

    static final ModdedTier STARFIRE = new ModdedTier("starfire_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            3000, 8f, 15, 10.4f, ES, "starfire");

    static final ModdedTier UNREALIUM = new ModdedTier("unrealium_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            3600, 9f, 16, 12.8f).repairTag("c", "ingots/unrealium");

    /**
     * Starlit Diamond has the most uses here, 7500, against 3600 for Unrealium, the other
     * netherite-tag tier.
     */
    static final ModdedTier STARLIT_DIAMOND = new ModdedTier("starlit_diamond_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            7500, 9f, 18, 12.8f).repairTag("c", "gems/starlit_diamond");

    public static void register() {
        // If the mod is absent, none of the nine tiers is added, even those repaired through "c"
        // tags.
        if (!ModList.get().isLoaded("eternal_starlight")) return;
        ExtrasItems.addTiers(AMARAMBER, DEEPSILVER, MALARITE, THERMAL_SPRINGSTONE, GLACITE,
                FLOWGLAZE, STARFIRE, UNREALIUM, STARLIT_DIAMOND);
    }

    private EternalStarlightCompat() {}
}
