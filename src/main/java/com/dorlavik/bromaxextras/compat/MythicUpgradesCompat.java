/*
 * Defines eight gem weapon tiers backed by the mythicupgrades mod and the on-hit ability each one
 * carries. register() adds them to ExtrasItems only when that mod is loaded, though the tier
 * objects are built as soon as the class loads. Each ability is a static (target, attacker, dealt)
 * method passed to onHit. It looks up the mod's status effects and damage types by id at hit time:
 * an effect id the mod lacks is skipped, and a missing damage type falls back to indirect magic.
 * Topaz keeps a per-attacker hit counter in a static weak map shared by every wielder.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.ModList;

/**
 * Mythic Upgrades (mythicupgrades) — gem tiers whose on-hit abilities look up
 * status effects and {@code mythicupgrades:*} damage types by id.
 */
public final class MythicUpgradesCompat {
    /**
     * Namespace used for the tier materials, the mod-loaded check and every effect and damage-type
     * lookup below.
     */
    private static final String MU = "mythicupgrades";

    /**
     * Each tier points at its ability method below by method reference.
     */
    static final ModdedTier AQUAMARINE = gem("aquamarine", 12.8F).onHit(MythicUpgradesCompat::aquamarineHit).bonusLines(2);
    static final ModdedTier CITRINE = gem("citrine", 12.8F).onHit(MythicUpgradesCompat::citrineHit).bonusLines(2);
    static final ModdedTier TOPAZ = gem("topaz", 12.8F).onHit(MythicUpgradesCompat::topazHit).bonusLines(1);
    static final ModdedTier PERIDOT = gem("peridot", 12.8F).onHit(MythicUpgradesCompat::peridotHit).bonusLines(1);
    static final ModdedTier RUBY = gem("ruby", 12.8F).onHit(MythicUpgradesCompat::rubyHit).bonusLines(1);
    /**
     * Sapphire alone gets the higher base DPS of 14.4; the other seven share 12.8.
     */
    static final ModdedTier SAPPHIRE = gem("sapphire", 14.4F).onHit(MythicUpgradesCompat::sapphireHit).bonusLines(1);
    static final ModdedTier JADE = gem("jade", 12.8F).onHit(MythicUpgradesCompat::jadeHit).bonusLines(2);
    static final ModdedTier AMETRINE = gem("ametrine", 12.8F).onHit(MythicUpgradesCompat::ametrineHit).bonusLines(2);

    /**
     * The gem name supplies both the id prefix, as in "aquamarine_", and the material path, as in
     * "aquamarine_ingot", under the mythicupgrades namespace.
     */
    private static ModdedTier gem(String name, float baseDps) {
        // all gems share netherite mining level, durability, speed and enchantability
        return new ModdedTier(name + "_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6093, 9F, 15,
                baseDps, MU, name + "_ingot");
    }

    private MythicUpgradesCompat() {
    }

    public static void register() {
        // Without the mod no tier is added, so none of the ability methods below run through these
        // tiers.
        if (!ModList.get().isLoaded(MU)) return;
        ExtrasItems.addTiers(AQUAMARINE, CITRINE, TOPAZ, PERIDOT, RUBY,
                SAPPHIRE, JADE, AMETRINE);
    }

    /**
     * Resolves mythicupgrades:<id> from the effect registry; when the id is absent the call does
     * nothing and the hit still lands without it. Durations are in ticks, 20 per second.
     */
    private static void addEffect(LivingEntity target, String id, int ticks, int amplifier) {
        Holder<MobEffect> effect = BuiltInRegistries.MOB_EFFECT
                .getHolder(ResourceLocation.fromNamespaceAndPath(MU, id)).orElse(null);
        if (effect != null) target.addEffect(new MobEffectInstance(effect, ticks, amplifier));
    }

    /** Resolves {@code mythicupgrades:<path>} to a DamageSource, or magic if missing. */
    private static DamageSource damage(LivingEntity attacker, String typeId) {
        // Damage types are data-driven, so the key is resolved through the level's registry
        // access; the attacker is passed as both the direct and the causing entity.
        ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE,
                ResourceLocation.fromNamespaceAndPath(MU, typeId));
        return attacker.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
                .getHolder(key)
                .map(h -> new DamageSource(h, attacker, attacker))
                .orElseGet(() -> attacker.damageSources().indirectMagic(attacker, attacker));
    }

    /**
     * Makes up to 16 tries at random spots, with x and z within ±8 and y from -8 to +7 clamped to
     * the build height, and stops at the first one randomTeleport accepts; if all 16 fail the
     * entity stays put.
     */
    private static void randomTeleportNear(LivingEntity entity) {
        for (int i = 0; i < 16; i++) {
            double x = entity.getX() + (entity.getRandom().nextDouble() - 0.5) * 16;
            double y = Mth.clamp(entity.getY() + (entity.getRandom().nextInt(16) - 8),
                    entity.level().getMinBuildHeight(), entity.level().getMaxBuildHeight() - 1);
            double z = entity.getZ() + (entity.getRandom().nextDouble() - 0.5) * 16;
            if (entity.randomTeleport(x, y, z, true)) return;
        }
    }

    private static void aquamarineHit(LivingEntity target, LivingEntity attacker, float dealt) {
        addEffect(target, "freeze", 18, 0);
        target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 0));
        addEffect(target, "ice_bomb", 60, 0);
    }

    private static void citrineHit(LivingEntity target, LivingEntity attacker, float dealt) {
        addEffect(target, "charged", 60, 0);
        addEffect(target, "freeze", 5, 0);
        // The effects above come first, so a zero-damage hit or a client-side call still gets
        // them; chain damage runs only on the server.
        if (dealt <= 0 || !(target.level() instanceof ServerLevel level)) return;
        // Each chained foe takes a third of the hit: 9 dealt gives about 3.
        float chain = dealt * 0.333F;
        // Candidates come from a 10-block box around the attacker, not the target, and are then
        // ordered nearest to the target first.
        AABB box = attacker.getBoundingBox().inflate(10.0);
        List<LivingEntity> nearby = level.getEntitiesOfClass(LivingEntity.class, box);
        nearby.sort(Comparator.comparingDouble(e -> e.distanceTo(target)));
        int hits = 0;
        for (LivingEntity e : nearby) {
            // At most three extra entities are struck; the target and attacker are skipped without
            // counting toward that cap.
            if (hits >= 3) break;
            if (e == target || e == attacker) continue;
            e.hurt(damage(attacker, "citrine_chain_damage_type"), chain);
            hits++;
        }
    }

    /**
     * Counts topaz hits per attacker; weak keys let an entry drop once its entity is no longer
     * referenced elsewhere.
     */
    private static final Map<LivingEntity, Integer> TOPAZ_HITS = new WeakHashMap<>();

    private static void topazHit(LivingEntity target, LivingEntity attacker, float dealt) {
        // Hits 1 and 2 only store the count; hit 3 resets it to 0 and fires the burst, so the
        // burst triggers on every third hit.
        int count = TOPAZ_HITS.getOrDefault(attacker, 0) + 1;
        if (count < 3) { TOPAZ_HITS.put(attacker, count); return; }
        TOPAZ_HITS.put(attacker, 0);
        float radius = 5.0F;
        // The box is a cube; the distance check below trims it to a 5-block radius around the
        // target, which takes in the target itself.
        AABB box = target.getBoundingBox().inflate(radius);
        for (LivingEntity e : target.level().getEntitiesOfClass(LivingEntity.class, box)) {
            if (e == attacker || e.distanceTo(target) > radius) continue;
            e.hurt(damage(attacker, "topaz_shock_damage_type"), 1.25F);
            // The direction from each entity to the target makes knockback push that entity away
            // from the target.
            e.knockback(1.25, target.getX() - e.getX(), target.getZ() - e.getZ());
        }
    }

    private static void peridotHit(LivingEntity target, LivingEntity attacker, float dealt) {
        addEffect(target, "lethal_incubation", 100, 2);
    }

    private static void rubyHit(LivingEntity target, LivingEntity attacker, float dealt) {
        // Heals 30% of the dealt damage plus 1, so 10 dealt heals 4; a hit that dealt nothing
        // heals nothing.
        if (dealt > 0) attacker.heal(dealt * 0.3F + 1);
    }

    private static void sapphireHit(LivingEntity target, LivingEntity attacker, float dealt) {
        if (!target.isAlive()) return;
        // Bonus is 5% of max health capped at 15: 100 max health gives 5, while 400 gives 20,
        // which is capped to 15.
        float bonus = Math.min(target.getMaxHealth() * 0.05F, 15);
        int iframes = target.invulnerableTime;
        // Otherwise the invulnerability from the hit that just landed would swallow this second
        // hurt. Afterwards the larger of the saved count and the new count is kept, so the target
        // never ends up with fewer i-frames than before.
        target.invulnerableTime = 0;
        target.hurt(damage(attacker, "percentage_damage_type"), bonus);
        target.invulnerableTime = Math.max(iframes, target.invulnerableTime);
    }

    private static void jadeHit(LivingEntity target, LivingEntity attacker, float dealt) {
        // The aura goes on the wielder, not the target, while the 5% teleport roll uses the
        // target's random source.
        addEffect(attacker, "jade_aura", 20, 4);
        if (target.getRandom().nextFloat() < 0.05F) randomTeleportNear(target);
    }

    private static void ametrineHit(LivingEntity target, LivingEntity attacker, float dealt) {
        // Levitation III (amplifier 2) for one second.
        target.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 20, 2));
        if (target.getRandom().nextFloat() < 0.05F) randomTeleportNear(target);
    }

}
