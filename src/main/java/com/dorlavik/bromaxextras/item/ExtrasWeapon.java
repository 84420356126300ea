package com.dorlavik.bromaxextras.item;

import com.dorlavik.bromaxextras.tier.ModdedTier;
import com.dorlavik.bromaxmelees.item.BMMWeapon;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A Bromax Melees weapon of a {@link ModdedTier}, running the tier's hooks. */
public class ExtrasWeapon extends BMMWeapon {

    /**
     * Kept in its own ModdedTier type so the tier's hooks can be called on it directly.
     */
    private final ModdedTier tier;

    public ExtrasWeapon(WeaponCategory category, ModdedTier tier) {
        super(category, tier);
        this.tier = tier;
    }

    public ModdedTier tier() {
        return tier;
    }

    /** Runs the tier's hit effect after a real melee hit. */
    public void onMeleeHit(ItemStack weapon, LivingEntity target, LivingEntity attacker, float damageDealt) {
        // Subclasses call this first, so the tier's effect comes before anything they add.
        tier.onHit(target, attacker, damageDealt);
    }

    /** Whether a persistent weapon is worn down to its last point, where it loses its bonuses. */
    public boolean isPersistBroken(ItemStack stack) {
        // The last point is one below max damage: with a max of 100, the weapon is persist broken
        // at 99. A tier that is not persistent never is.
        return tier.isPersistent() && stack.getDamageValue() >= stack.getMaxDamage() - 1;
    }

    /** A persistent weapon's damage stops one short of its max, so it never breaks. */
    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<Item> onBroken) {
        // Only a persistent tier is clamped; any other tier takes damage and breaks as usual.
        if (!tier.isPersistent()) return super.damageItem(stack, amount, entity, onBroken);
        // Caps the damage taken so the value stops at max - 1. For max 100, value 97 and amount 5:
        // min(5, 2) = 2, which leaves 99. max(0, …) keeps the result from going negative when the
        // value already sits at max - 1.
        return Math.max(0, Math.min(amount, stack.getMaxDamage() - 1 - stack.getDamageValue()));
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // Only a player's inventory runs the tier's tick, so a mob carrying the weapon neither
        // repairs it nor gets a bonus.
        if (entity instanceof Player player) tier.inventoryTick(stack, player, isSelected);
    }

    @Override
    public void onCraftedBy(ItemStack stack, Level level, Player player) {
        // The tier's craft enchantments are added when a player crafts the weapon; a test shows a
        // higher level already on the stack is kept.
        tier.applyCraftEnchants(stack, level);
    }
}
