// Stand-in for Minecraft 1.21.1's Items (not served here): the vanilla items bmm_extras names.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {

    public static final Item AIR = register("air");
    public static final Item IRON_SWORD = register("iron_sword");

    private static Item register(String path) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(path), new Item(new Item.Properties()));
    }

    private Items() {
    }
}
