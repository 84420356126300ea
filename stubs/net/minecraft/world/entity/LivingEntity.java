// Stand-in for Minecraft 1.21.1's LivingEntity (not served here): health, effects, armour and the main hand are plain
// fields; hurt posts NeoForge's damage events as NeoForge does.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class LivingEntity extends Entity {

    public int armorValue;
    public float armorCoverPercentage;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private ItemStack mainHand = ItemStack.EMPTY;
    private float health = getMaxHealth();

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public boolean hurt(DamageSource source, float amount) {
        LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (incoming.isCanceled()) return false;
        // Health loses the raw incoming amount: unlike the game, no armour, invulnerability time
        // or floor at zero applies, and Post gets that same amount.
        health -= incoming.getAmount();
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, incoming.getAmount()));
        return true;
    }

    public float getHealth() {
        return health;
    }

    public float getMaxHealth() {
        return 20;
    }

    public void heal(float amount) {
        health = Math.min(health + amount, getMaxHealth());
    }

    public boolean isAlive() {
        return health > 0;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
    }

    public void addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
    }

    /** Pushes this entity away from the direction (x, z) by the strength. */
    public void knockback(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        // Moves the entity at once, where the game changes its velocity instead.
        if (length > 0) setPos(getX() - x / length * strength, getY(), getZ() - z / length * strength);
    }

    public int getArmorValue() {
        return armorValue;
    }

    public float getArmorCoverPercentage() {
        return armorCoverPercentage;
    }

    public boolean randomTeleport(double x, double y, double z, boolean broadcastTeleport) {
        setPos(x, y, z);
        return true;
    }
}
