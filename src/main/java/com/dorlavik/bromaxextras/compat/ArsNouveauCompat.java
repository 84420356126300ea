/*
 * Adds the Enchanter's tier when Ars Nouveau is loaded. Its weapons are built by
 * ArsEnchantersWeapon rather than the default constructor, and a mod-bus listener from that class
 * attaches a spell-caster component.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.compat.ars.ArsEnchantersWeapon;
import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;

/** Ars Nouveau — Enchanter's tier, built as {@link ArsEnchantersWeapon}s. */
public final class ArsNouveauCompat {

    /** Enchanter's: +4 to the Ars Nouveau spell damage attribute. */
    static final ModdedTier ENCHANTERS = new ModdedTier("enchanters_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            6093, 9f, 15, 12.8f, "minecraft", "netherite_ingot")
            .attribute("ars_nouveau", "ars_nouveau.perk.spell_damage", 4.0)
            .bonusLines(2);

    /**
     * Skipping on a missing ars_nouveau also skips the listener, so no code from that class is
     * hooked in.
     */
    public static void register(IEventBus modBus) {
        if (!ModList.get().isLoaded("ars_nouveau")) return;
        // Passing ArsEnchantersWeapon::new as a factory makes this tier's items that subclass.
        ExtrasItems.addTiers(ArsEnchantersWeapon::new, ENCHANTERS);
        modBus.addListener(ArsEnchantersWeapon::addSpellCasterComponent);
    }

    private ArsNouveauCompat() {}
}
