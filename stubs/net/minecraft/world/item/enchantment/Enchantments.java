// Stand-in for Minecraft 1.21.1's Enchantments (not served here): the keys bmm_extras uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only two of vanilla's enchantment keys are defined here.
 */
public final class Enchantments {

    public static final ResourceKey<Enchantment> LOOTING = create("looting");
    public static final ResourceKey<Enchantment> SWEEPING_EDGE = create("sweeping_edge");

    private static ResourceKey<Enchantment> create(String path) {
        return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(path));
    }

    private Enchantments() {
    }
}
