/*
 * Adds three Better Nether tiers when betternether is loaded. Flaming Ruby also carries an on-hit
 * callback that knocks the target back and sometimes burns and damages the wielder.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.fml.ModList;

/** Better Nether — Nether Ruby / Cincinnasite; Flaming Ruby is netherite-tier. */
public final class BetterNetherCompat {

    /**
     * Nether Ruby uses the diamond tag and is repaired with betternether's nether_ruby item.
     */
    static final ModdedTier NETHER_RUBY = new ModdedTier("nether_ruby_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            7683, 7.1f, 18, 11.36f, "betternether", "nether_ruby");

    /**
     * Cincinnasite is the iron-tag tier of the set.
     */
    static final ModdedTier CINCINNASITE = new ModdedTier("cincinnasite_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            1536, 6.2f, 16, 10.4f, "betternether", "cincinnasite_ingot");

    /**
     * Flaming Ruby: knocks the target back on every hit. 25% chance to deal 2–7 magic self-damage and set the
     * wielder on fire for 5 s.
     */
    static final ModdedTier FLAMING_RUBY = new ModdedTier("flaming_ruby_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            8583, 10.4f, 32, 16f, "minecraft", "sculk_catalyst")
            .onHit(BetterNetherCompat::flamingRubyHit)
            .bonusLines(2);

    public static void register() {
        // Flaming Ruby is gated on betternether too, although its repair item comes from the
        // minecraft namespace.
        if (!ModList.get().isLoaded("betternether")) return;
        ExtrasItems.addTiers(NETHER_RUBY, CINCINNASITE, FLAMING_RUBY);
    }

    /**
     * The dealt argument is not used. Knockback happens on every call, and the self-harm branch is
     * a random roll.
     */
    private static void flamingRubyHit(LivingEntity target, LivingEntity attacker, float dealt) {
        // The direction is attacker position minus target position, which by the vanilla knockback
        // convention pushes the target away from the attacker. Strength is 1.0.
        target.knockback(1.0, attacker.getX() - target.getX(), attacker.getZ() - target.getZ());

        // nextFloat returns a value in [0, 1), so values below 0.25 give a 25% chance.
        if (attacker.getRandom().nextFloat() < 0.25f) {
            // The result lies in [2, 7). For example, a roll of 0.4 gives 2 + 0.4 × 5 = 4 damage.
            float selfDmg = 2f + attacker.getRandom().nextFloat() * 5f;
            // Magic damage source applied to the attacker itself.
            attacker.hurt(attacker.level().damageSources().magic(), selfDmg);
            // 100 ticks at 20 ticks per second is 5 seconds of burning.
            attacker.setRemainingFireTicks(100);
        }
    }

    private BetterNetherCompat() {}
}
