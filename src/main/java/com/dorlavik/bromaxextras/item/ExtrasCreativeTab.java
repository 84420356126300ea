/*
 * Registers one creative tab whose icon is the first registered item and whose contents are every
 * registered item. Weapons are hidden when CommonMetalsCompat.isAvailable rejects their tier
 * prefix.
 */
package com.dorlavik.bromaxextras.item;

import com.dorlavik.bromaxextras.compat.CommonMetalsCompat;

import java.util.Collection;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ExtrasCreativeTab {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "bmm_extras");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB =
            TABS.register("bmm_extras", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.bmm_extras"))
                    .icon(() -> {
                        Collection<DeferredHolder<Item, ? extends Item>> entries = ExtrasItems.ITEMS.getEntries();
                        // If nothing has been registered yet, an iron sword serves as the icon
                        // instead.
                        if (entries.isEmpty()) return new ItemStack(Items.IRON_SWORD);
                        return new ItemStack(entries.iterator().next().get());
                    })
                    .displayItems((params, output) -> {
                        ExtrasItems.ITEMS.getEntries().forEach(e -> {
                            // Items that are not ExtrasWeapons are always listed. Only weapons
                            // whose tier prefix is reported unavailable are left out.
                            if (e.get() instanceof ExtrasWeapon ew
                                    && !CommonMetalsCompat.isAvailable(ew.tier().prefix())) return;
                            output.accept(e.get());
                        });
                    })
                    .build());

    private ExtrasCreativeTab() {
    }
}
