/*
 * Owns the item deferred register for the bmm_extras namespace and the helpers that fill it.
 * addTiers registers one item per WeaponCategory for each tier, with the id formed from the tier
 * prefix followed by the category id.
 */
package com.dorlavik.bromaxextras.item;

import com.dorlavik.bromaxextras.tier.ModdedTier;
import com.dorlavik.bromaxmelees.item.BMMWeapon;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registry helper for the extra tier weapons.
 */
public final class ExtrasItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "bmm_extras");

    public static DeferredHolder<Item, BMMWeapon> add(String id, Supplier<BMMWeapon> factory) {
        return ITEMS.register(id, factory);
    }

    public static void addTiers(ModdedTier... tiers) {
        // The default factory builds a plain ExtrasWeapon from each category and tier pair.
        addTiers(ExtrasWeapon::new, tiers);
    }

    /** Registers one weapon per weapon category for each given tier. */
    public static void addTiers(BiFunction<WeaponCategory, ModdedTier, ? extends BMMWeapon> factory,
                                ModdedTier... tiers) {
        for (ModdedTier tier : tiers) {
            for (WeaponCategory cat : WeaponCategory.values()) {
                // The supplier defers construction until the registry fires. Each lambda captures
                // its own loop's cat and tier, so every entry builds the right weapon.
                add(tier.prefix() + cat.id(), () -> factory.apply(cat, tier));
            }
        }
    }

    private ExtrasItems() {
    }
}
