/*
 * Applies each weapon tier's bonuses through four event handlers. The two damage handlers share
 * meleeWeapon, which passes only direct player or mob melee attacks made with an ExtrasWeapon in
 * the attacker's main hand that is not persist-broken. The incoming-damage handler lets the tier
 * rewrite the amount before it lands. The post-damage handler then passes the final dealt amount
 * to the weapon. The enchantment handler stacks the tier's looting bonus on top of any Looting
 * level, and the attribute handler adds each tier attribute bonus as a main-hand modifier.
 */
package com.dorlavik.bromaxextras.event;

import com.dorlavik.bromaxextras.item.ExtrasWeapon;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.enchanting.GetEnchantmentLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/** One listener set handling every bonus for every tier. */
public final class BonusEvents {

    /** The ExtrasWeapon in the attacker's main hand wielded in a real (non-thrown) melee hit, or EMPTY. */
    private static ItemStack meleeWeapon(DamageSource source) {
        if (!(source.getEntity() instanceof LivingEntity attacker)) return ItemStack.EMPTY;
        // The direct entity differs from the causing entity when a projectile or other
        // intermediary delivers the damage, so only hits struck by the attacker itself continue.
        if (source.getDirectEntity() != attacker) return ItemStack.EMPTY; // projectile thrown -> not a melee hit
        if (!source.is(DamageTypes.PLAYER_ATTACK) && !source.is(DamageTypes.MOB_ATTACK)) return ItemStack.EMPTY;
        ItemStack weapon = attacker.getMainHandItem();
        // A stack that isPersistBroken reports as broken yields EMPTY, so none of the damage
        // bonuses apply to it.
        if (!(weapon.getItem() instanceof ExtrasWeapon ew) || ew.isPersistBroken(weapon)) return ItemStack.EMPTY;
        return weapon;
    }

    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        // Cancelled events and client-side copies are skipped so the amount is rewritten only
        // once, on the server.
        if (event.isCanceled() || event.getEntity().level().isClientSide()) return;
        ItemStack weapon = meleeWeapon(event.getSource());
        if (weapon.isEmpty()) return;
        // This cast cannot fail because meleeWeapon returns a non-empty stack only after checking
        // that the source entity is a LivingEntity.
        LivingEntity attacker = (LivingEntity) event.getSource().getEntity();
        ModdedTier tier = ((ExtrasWeapon) weapon.getItem()).tier();
        // When the tier has no damage modifier, modifyDamage returns the amount unchanged.
        event.setAmount(tier.modifyDamage(event.getEntity(), attacker, event.getAmount()));
    }

    public static void onDamagePost(LivingDamageEvent.Post event) {
        if (event.getEntity().level().isClientSide()) return;
        // getNewDamage is the amount after the damage pipeline has finished, so hit effects see
        // what was actually dealt.
        ItemStack weapon = meleeWeapon(event.getSource());
        if (weapon.isEmpty()) return;
        LivingEntity attacker = (LivingEntity) event.getSource().getEntity();
        ((ExtrasWeapon) weapon.getItem()).onMeleeHit(weapon, event.getEntity(), attacker, event.getNewDamage());
    }

    public static void onEnchantmentLevel(GetEnchantmentLevelEvent event) {
        if (event.getStack().getItem() instanceof ExtrasWeapon ew) {
            int bonus = ew.tier().getLootingBonus();
            // A zero or negative bonus, or a persist-broken weapon, leaves the reported
            // enchantment levels as they are.
            if (bonus <= 0 || ew.isPersistBroken(event.getStack())) return;
            if (!event.isTargetting(Enchantments.LOOTING)) return;
            event.getHolder(Enchantments.LOOTING).ifPresent(looting -> {
                int current = event.getEnchantments().getLevel(looting);
                // The bonus adds to any existing level. For example, Looting II with a bonus of 1
                // reports 3, and a weapon without Looting reports the bonus alone.
                event.getEnchantments().set(looting, current + bonus);
            });
        }
    }

    public static void onAttributeModifiers(ItemAttributeModifierEvent event) {
        if (event.getItemStack().getItem() instanceof ExtrasWeapon ew) {
            for (ModdedTier.AttributeBonus bonus : ew.tier().attributeBonuses()) {
                Holder<Attribute> holder = ModdedTier.attributeHolder(bonus.attribute());
                // Attribute ids that are not registered are skipped, so no modifier is added for
                // them.
                if (holder == null) continue;
                // The id combines the tier name and a sanitized attribute path. Characters other
                // than lowercase letters, digits and underscores become underscores, so tier
                // "mythril_" with path "player.reach" gives bmm_extras:mythril_player_reach.
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(
                        "bmm_extras",
                        ew.tier().name() + "_" + bonus.attribute().getPath().replaceAll("[^a-z0-9_]", "_"));
                event.addModifier(holder, new AttributeModifier(id, bonus.amount(), AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND);
            }
        }
    }

    private BonusEvents() {
    }
}
