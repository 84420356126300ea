/*
 * Adds four twilightforest tiers with one trait each: Ironwood knocks targets back, Steeleaf
 * raises looting, Knightmetal adds damage against armored targets and Fiery sets targets alight.
 * Ironwood and Fiery act through onHit callbacks. Knightmetal's bonus is a damageModifier that
 * returns a changed damage amount. register() adds all four only when the mod is loaded.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.fml.ModList;

/** The Twilight Forest (twilightforest) — tiers and their tool traits. */
public final class TwilightForestCompat {
    static final ModdedTier IRONWOOD = new ModdedTier(
            "ironwood_", BlockTags.INCORRECT_FOR_IRON_TOOL, 1536, 6.5F, 25,
            9.6F, "twilightforest", "ironwood_ingot").onHit(TwilightForestCompat::ironwoodHit).bonusLines(1);
    static final ModdedTier STEELEAF = new ModdedTier(
            "steeleaf_", BlockTags.INCORRECT_FOR_IRON_TOOL, 393, 8F, 9,
            11.2F, "twilightforest", "steeleaf_ingot").looting(2).bonusLines(1);
    static final ModdedTier KNIGHTMETAL = new ModdedTier(
            "knightmetal_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1536, 8F, 8,
            11.2F, "twilightforest", "knightmetal_ingot")
            .damageModifier(TwilightForestCompat::knightmetalBonus).bonusLines(1);
    static final ModdedTier FIERY = new ModdedTier(
            "fiery_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 3072, 9F, 10,
            12.8F, "twilightforest", "fiery_ingot").onHit(TwilightForestCompat::fieryHit).bonusLines(1);

    private TwilightForestCompat() {
    }

    public static void register() {
        if (!ModList.get().isLoaded("twilightforest")) return;
        ExtrasItems.addTiers(IRONWOOD, STEELEAF, KNIGHTMETAL, FIERY);
    }

    private static void ironwoodHit(LivingEntity target, LivingEntity attacker, float dealt) {
        // The vector points from the target toward the attacker, which knockback turns into a push
        // away from the attacker.
        target.knockback(0.5, attacker.getX() - target.getX(), attacker.getZ() - target.getZ());
    }

    private static void fieryHit(LivingEntity target, LivingEntity attacker, float dealt) {
        // Fire-immune targets are skipped; any other target burns for 15 seconds.
        if (!target.fireImmune()) target.igniteForSeconds(15);
    }

    /** Knightmetal: against armored targets, adds up to 2 damage scaled by armor coverage, or 2 if coverage is zero. */
    private static float knightmetalBonus(LivingEntity target, LivingEntity attacker, float amount) {
        // Unarmored targets get no bonus.
        if (target.getArmorValue() <= 0) return amount;
        float cover = target.getArmorCoverPercentage();
        // The cast truncates: cover 0.5 gives 1, cover 0.75 gives 1.5 truncated to 1, and only
        // full cover of 1.0 gives 2.
        return amount + (cover > 0 ? (int) (2.0F * cover) : 2.0F);
    }

}
