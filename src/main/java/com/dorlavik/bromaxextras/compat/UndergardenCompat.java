/*
 * Adds four undergarden tiers, three of them with combat traits. Froststeel applies the mod's
 * chilly effect on hit, Utherium deals 1.5x to entity types in the undergarden:rotspawn tag, and
 * Forgotten deals 1.5x to non-boss undergarden mobs. Both damage bonuses are damageModifier
 * callbacks that take the incoming amount and return the scaled one. Cloggrum is a plain tier, and
 * register() adds all four only when the mod is loaded.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.Tags;

/** The Undergarden (undergarden) — tiers and their combat traits. */
public final class UndergardenCompat {
    static final ModdedTier CLOGGRUM = new ModdedTier(
            "cloggrum_", BlockTags.INCORRECT_FOR_IRON_TOOL, 858, 6F, 8,
            11.2F, "undergarden", "cloggrum_ingot");
    static final ModdedTier FROSTSTEEL = new ModdedTier(
            "froststeel_", BlockTags.INCORRECT_FOR_IRON_TOOL, 1725, 7F, 20,
            9.6F, "undergarden", "froststeel_ingot").onHit(UndergardenCompat::froststeelHit).bonusLines(1);
    static final ModdedTier UTHERIUM = new ModdedTier(
            "utherium_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 3837, 8.5F, 17,
            12F, "undergarden", "utherium_crystal")
            .damageModifier(UndergardenCompat::utheriumBonus).bonusLines(1);
    static final ModdedTier FORGOTTEN = new ModdedTier(
            "forgotten_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 5628, 8F, 2,
            11.2F, "undergarden", "forgotten_ingot")
            .damageModifier((target, attacker, amount) -> amount * forgottenMultiplier(target)).bonusLines(1);

    private UndergardenCompat() {
    }

    public static void register() {
        if (!ModList.get().isLoaded("undergarden")) return;
        ExtrasItems.addTiers(CLOGGRUM, FROSTSTEEL, UTHERIUM, FORGOTTEN);
    }

    private static void froststeelHit(LivingEntity target, LivingEntity attacker, float dealt) {
        // Applies Chilly III for 30 seconds (600 ticks); nothing happens if the effect id is
        // absent.
        BuiltInRegistries.MOB_EFFECT
                .getHolder(ResourceLocation.fromNamespaceAndPath("undergarden", "chilly"))
                .ifPresent(chilly -> target.addEffect(new MobEffectInstance(chilly, 600, 2)));
    }

    /** Forgotten: 1.5x bonus, 1x against bosses, for targets from The Undergarden. */
    static float forgottenMultiplier(LivingEntity target) {
        EntityType<?> type = target.getType();
        ResourceLocation key = BuiltInRegistries.ENTITY_TYPE.getKey(type);
        // Origin is judged by the namespace of the entity type's registry id, and a null key
        // counts as not from the mod.
        if (key == null || !"undergarden".equals(key.getNamespace())) return 1F;
        // Types in the common bosses tag get no bonus even when they come from the mod.
        if (type.is(Tags.EntityTypes.BOSSES)) return 1F;
        return 1.5F;
    }

    /**
     * The key is created by id only; if nothing fills undergarden:rotspawn, is() returns false and
     * Utherium gets no bonus.
     */
    private static final TagKey<EntityType<?>> ROTSPAWN = TagKey.create(Registries.ENTITY_TYPE,
            ResourceLocation.fromNamespaceAndPath("undergarden", "rotspawn"));

    /** Utherium: 1.5x bonus against rotspawn-type mobs. */
    private static float utheriumBonus(LivingEntity target, LivingEntity attacker, float amount) {
        // For example, 8 damage against a rotspawn mob becomes 12.
        return target.getType().is(ROTSPAWN) ? amount * 1.5F : amount;
    }

}
