// Stand-in for Minecraft 1.21.1's RegistryAccess (not served here): the server's data-driven registries.
package net.minecraft.core;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public final class RegistryAccess {

    /** The one server's registries, which its levels and NeoForge's hooks share. */
    public static final RegistryAccess SERVER = new RegistryAccess();

    private final Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE);
    private final Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);

    private RegistryAccess() {
        // Only these four damage types and two enchantments are registered, so any other key is
        // absent here, whereas the game loads every vanilla damage type and enchantment.
        for (ResourceKey<DamageType> key : List.of(DamageTypes.PLAYER_ATTACK, DamageTypes.MOB_ATTACK,
                DamageTypes.MAGIC, DamageTypes.INDIRECT_MAGIC)) {
            Registry.register(damageTypes, key.location(), new DamageType(key.location().getPath()));
        }
        for (ResourceKey<Enchantment> key : List.of(Enchantments.LOOTING, Enchantments.SWEEPING_EDGE)) {
            Registry.register(enchantments, key.location(), new Enchantment());
        }
    }

    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        for (Registry<?> registry : List.of(damageTypes, enchantments)) {
            if (registry.key().equals(key)) return (Registry<E>) registry;
        }
        throw new IllegalStateException("Missing registry: " + key);
    }
}
