/*
 * Shared fixture for every test class. Its static initialiser registers four entity types, binds
 * the undead and boss tags, then loads the mod once through ExampleHost as a client with eight
 * mods treated as loaded. Any use of a member runs that load first. One ServerLevel serves all
 * tests, and mobs and players added to it are not removed. Helpers look up items by id, make
 * stacks and entities, and deal a melee hit as a player-attack damage source.
 */
package com.dorlavik.bromaxextras;

import com.dorlavik.bromaxmelees.weapon.WeaponCategory;

import example.ExampleHost;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.Tags;

/** The mod loaded once, as the example host loads it, with a level and mobs for the tests. */
final class TestGame {

    /** Every mod with a bonus tier; Better End, Gaia Dimension and the rest stay unloaded. */
    static final List<String> MODS = List.of("twilightforest", "undergarden", "betternether", "mythicupgrades",
            "goety", "ars_nouveau", "unusualfishmod", "roots");
    /**
     * Shared by every test; entities accumulate on it across the run.
     */
    static final ServerLevel LEVEL = new ServerLevel();
    /**
     * Registered during class initialisation, so they exist before the tag binding below.
     */
    static final EntityType<LivingEntity> ZOMBIE = entityType("minecraft", "zombie");
    static final EntityType<LivingEntity> PIG = entityType("minecraft", "pig");
    static final EntityType<LivingEntity> ROTLING = entityType("undergarden", "rotling");
    static final EntityType<LivingEntity> FORGOTTEN_GUARDIAN = entityType("undergarden", "forgotten_guardian");

    static {
        // Only the zombie is undead and only the forgotten guardian is a boss. The pig and the
        // rotling carry neither tag.
        BuiltInRegistries.ENTITY_TYPE.bindTags(Map.of(EntityTypeTags.UNDEAD, List.of(ZOMBIE),
                Tags.EntityTypes.BOSSES, List.of(FORGOTTEN_GUARDIAN)));
        // Runs after the entity types and tags exist, so the mod loads into a game that already
        // has them.
        ExampleHost.load(MODS);
    }

    /** Loads the mod, once: this class's initialisation does it. */
    static void load() {
    }

    private static EntityType<LivingEntity> entityType(String namespace, String path) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(namespace, path),
                new EntityType<>(false));
    }

    static Item item(String namespace, String path) {
        // Throws NoSuchElementException for an unregistered id, so a test fails at the lookup
        // itself.
        return BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath(namespace, path)).orElseThrow();
    }

    /** A stack of the tier's first weapon. */
    static ItemStack weapon(String prefix) {
        // values()[0] is LONGSWORD, so weapon("steeleaf_") gives bmm_extras:steeleaf_longsword.
        return new ItemStack(item(DorlavikExtras.MOD_ID, prefix + WeaponCategory.values()[0].id()));
    }

    static LivingEntity mob(EntityType<LivingEntity> type) {
        LivingEntity mob = new LivingEntity(type, LEVEL);
        // Added to the shared level so level-wide effects, such as topaz's splash, can reach it.
        LEVEL.addFreshEntity(mob);
        return mob;
    }

    static Player player(ItemStack mainHand) {
        Player player = new Player(LEVEL);
        // The main hand is set before the player joins the level, so the first hit already sees
        // the weapon.
        player.setItemInHand(InteractionHand.MAIN_HAND, mainHand);
        LEVEL.addFreshEntity(player);
        return player;
    }

    /** A melee hit, as Minecraft deals one. */
    static void hit(Player attacker, LivingEntity target, float amount) {
        // A player-attack source with the player as direct attacker, unlike the projectile case
        // that BonusEventsTest builds by hand.
        target.hurt(LEVEL.damageSources().playerAttack(attacker), amount);
    }

    private TestGame() {
    }
}
