/*
 * Drives the tiers' bonuses through real damage calls and item hooks on the shared TestGame level.
 * Mobs start at 20 health, so every bonus shows up as a health difference. Damage modifiers must
 * fire only on direct player-attack hits; hit effects run after a hit. Crafting and inventory
 * ticks go through ExtrasWeapon to the tier, and a persistent tier's durability is clamped.
 */
package com.dorlavik.bromaxextras;

import static com.dorlavik.bromaxextras.TestGame.LEVEL;
import static com.dorlavik.bromaxextras.TestGame.PIG;
import static com.dorlavik.bromaxextras.TestGame.hit;
import static com.dorlavik.bromaxextras.TestGame.mob;
import static com.dorlavik.bromaxextras.TestGame.player;
import static com.dorlavik.bromaxextras.TestGame.weapon;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.dorlavik.bromaxextras.item.ExtrasWeapon;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

/** The tiers' bonuses, through the game's events and item hooks. */
class BonusEventsTest {

    @Test
    void damageModifiersApplyToRealMeleeHitsOnly() {
        // Silver turns a 4-point hit on the undead zombie into 6 (20 to 14), while the untagged
        // pig takes the plain 4 (20 to 16).
        Player silver = player(weapon("silver_"));
        LivingEntity zombie = mob(TestGame.ZOMBIE);
        hit(silver, zombie, 4);
        assertEquals(14, zombie.getHealth());
        LivingEntity pig = mob(PIG);
        hit(silver, pig, 4);
        assertEquals(16, pig.getHealth());

        LivingEntity thrownAt = mob(TestGame.ZOMBIE);
        Entity projectile = new Entity(PIG, LEVEL);
        // The first hit is a player-attack source whose direct entity is a projectile, not the
        // player. The second is indirect magic. Neither gets silver's bonus, so the zombie takes 4
        // + 4 and ends at 12.
        thrownAt.hurt(new DamageSource(LEVEL.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
                .getHolder(DamageTypes.PLAYER_ATTACK).orElseThrow(), projectile, silver), 4);
        thrownAt.hurt(LEVEL.damageSources().indirectMagic(silver, silver), 4);
        assertEquals(12, thrownAt.getHealth());

        Player forgotten = player(weapon("forgotten_"));
        LivingEntity rotling = mob(TestGame.ROTLING);
        LivingEntity guardian = mob(TestGame.FORGOTTEN_GUARDIAN);
        // Forgotten also turns 4 into 6 on the rotling, but the guardian, tagged as a boss in
        // TestGame, takes only the plain 4.
        hit(forgotten, rotling, 4);
        hit(forgotten, guardian, 4);
        assertEquals(14, rotling.getHealth());
        assertEquals(16, guardian.getHealth());
    }

    @Test
    void hitEffectsRunAfterAMeleeHit() {
        LivingEntity burning = mob(PIG);
        // A 1-point fiery hit leaves the target with 300 fire ticks.
        hit(player(weapon("fiery_")), burning, 1);
        assertEquals(300, burning.getRemainingFireTicks());

        Player ruby = player(weapon("ruby_"));
        // Magic damage brings the ruby player to 10. The 5-point hit then heals it by 2.5, half
        // the damage dealt, to 12.5.
        ruby.hurt(LEVEL.damageSources().magic(), 10);
        hit(ruby, mob(PIG), 5);
        assertEquals(12.5f, ruby.getHealth());

        Player topaz = player(weapon("topaz_"));
        LivingEntity target = mob(PIG);
        LivingEntity bystander = mob(PIG);
        // x = 1000 keeps these three apart from the mobs that other tests leave on the shared
        // level. The bystander is 3 from the target and the player is 2 from it.
        topaz.setPos(1000, 0, 2);
        target.setPos(1000, 0, 0);
        bystander.setPos(1003, 0, 0);
        hit(topaz, target, 1);
        // After two hits the bystander is untouched; only the third hit splashes it, by 1.25. The
        // attacker stays at 20 even though it stands within that range.
        hit(topaz, target, 1);
        assertEquals(20, bystander.getHealth());
        hit(topaz, target, 1);
        assertEquals(18.75f, bystander.getHealth());
        assertEquals(20, topaz.getHealth());
    }

    @Test
    void steeleafAddsTwoLevelsOfLooting() {
        Holder<Enchantment> looting = enchantment(Enchantments.LOOTING);
        // A fresh, uncrafted steeleaf stack already reports Looting 2. Other enchantments and
        // other tiers get nothing.
        assertEquals(2, weapon("steeleaf_").getEnchantmentLevel(looting));
        assertEquals(0, weapon("steeleaf_").getEnchantmentLevel(enchantment(Enchantments.SWEEPING_EDGE)));
        assertEquals(0, weapon("fiery_").getEnchantmentLevel(looting));
    }

    @Test
    void livingAndDarkAlloyRepairThemselvesInAPlayersInventory() {
        Player player = player(ItemStack.EMPTY);
        ItemStack darkAlloy = weapon("dark_alloy_");
        darkAlloy.setDamageValue(10);
        // One inventory tick in a player's inventory repairs one point: 10 becomes 9.
        darkAlloy.inventoryTick(LEVEL, player, 0, false);
        assertEquals(9, darkAlloy.getDamageValue());
        // A pig holding the stack repairs nothing, because ExtrasWeapon.inventoryTick forwards
        // only for Player entities.
        darkAlloy.inventoryTick(LEVEL, mob(PIG), 0, false);
        assertEquals(9, darkAlloy.getDamageValue());

        ItemStack living = weapon("living_");
        living.setDamageValue(500);
        // Living's repair is not one point per tick. The test only asserts that some repair
        // happens within 2000 ticks.
        for (int tick = 0; tick < 2000; tick++) {
            living.inventoryTick(LEVEL, player, 0, false);
        }
        assertTrue(living.getDamageValue() < 500);
    }

    @Test
    void ancientIsCraftedWithSweepingEdgeFiveButKeepsAHigherLevel() {
        Holder<Enchantment> sweeping = enchantment(Enchantments.SWEEPING_EDGE);
        Player player = player(ItemStack.EMPTY);
        ItemStack crafted = weapon("ancient_");
        // onCraftedBy goes through ExtrasWeapon to the tier's applyCraftEnchants, which sets
        // Sweeping Edge 5.
        crafted.onCraftedBy(LEVEL, player, 1);
        assertEquals(5, crafted.getEnchantmentLevel(sweeping));

        ItemStack higher = weapon("ancient_");
        // A stack already at level 6 keeps 6 after crafting, so the craft never lowers a level.
        higher.enchant(sweeping, 6);
        higher.onCraftedBy(LEVEL, player, 1);
        assertEquals(6, higher.getEnchantmentLevel(sweeping));
    }

    @Test
    void darkAlloyStopsOneShortOfBreakingAndIsThenPersistBroken() {
        ItemStack darkAlloy = weapon("dark_alloy_");
        ExtrasWeapon weapon = (ExtrasWeapon) darkAlloy.getItem();
        Player player = player(darkAlloy);
        // Damage of max − 2 leaves the stack one point above persist-broken. Any onBroken call
        // fails the test.
        darkAlloy.hurtAndBreak(darkAlloy.getMaxDamage() - 2, LEVEL, player, item -> fail("Dark Alloy broke"));
        assertFalse(weapon.isPersistBroken(darkAlloy));
        // damageItem clamps the 5 to min(5, max − 1 − (max − 2)) = 1. Damage stops at max − 1,
        // isPersistBroken becomes true, and the stack survives.
        darkAlloy.hurtAndBreak(5, LEVEL, player, item -> fail("Dark Alloy broke"));
        assertEquals(darkAlloy.getMaxDamage() - 1, darkAlloy.getDamageValue());
        assertTrue(weapon.isPersistBroken(darkAlloy));
        assertFalse(darkAlloy.isEmpty());

        ItemStack steeleaf = weapon("steeleaf_");
        // Steeleaf is not persistent, so full damage takes the normal path and the stack is used
        // up.
        steeleaf.hurtAndBreak(steeleaf.getMaxDamage(), LEVEL, player, item -> { });
        assertTrue(steeleaf.isEmpty());
    }

    /**
     * Throws if the level's enchantment registry lacks the key, so a missing enchantment fails the
     * test here.
     */
    private static Holder<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        return LEVEL.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(key).orElseThrow();
    }
}
