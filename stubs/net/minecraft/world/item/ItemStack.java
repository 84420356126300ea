// Stand-in for Minecraft 1.21.1's ItemStack with NeoForge's extensions (not served here): damage and enchantments
// are plain fields; getEnchantmentLevel posts GetEnchantmentLevelEvent as NeoForge does.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.enchanting.GetEnchantmentLevelEvent;

public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(Items.AIR);

    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private int count = 1;
    private int damage;
    private ItemEnchantments enchantments = new ItemEnchantments(Map.of());

    public ItemStack(ItemLike item) {
        this.item = item.asItem();
    }

    public boolean isEmpty() {
        return item == Items.AIR || count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public int getMaxDamage() {
        return item.maxDamage;
    }

    public int getDamageValue() {
        return damage;
    }

    public void setDamageValue(int damage) {
        this.damage = Math.max(0, Math.min(damage, getMaxDamage()));
    }

    public boolean isDamaged() {
        return damage > 0;
    }

    /** Damages the stack by what its item allows, and empties it at its max damage. */
    public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBreak) {
        int dealt = item.damageItem(this, amount, entity, onBreak);
        if (dealt <= 0) return;
        setDamageValue(damage + dealt);
        // An item with no durability has max damage 0, so any positive hit breaks it here; the
        // game skips damage for items that are not damageable and applies Unbreaking first.
        if (damage >= getMaxDamage()) {
            count = 0;
            onBreak.accept(item);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) (components.containsKey(type) ? components.get(type) : item.components().get(type));
    }

    public <T> void set(DataComponentType<? super T> type, T value) {
        components.put(type, value);
    }

    public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
        ItemEnchantments.Mutable levels = new ItemEnchantments.Mutable(enchantments);
        NeoForge.EVENT_BUS.post(new GetEnchantmentLevelEvent(this, levels, enchantment,
                RegistryAccess.SERVER.registryOrThrow(Registries.ENCHANTMENT)));
        return levels.getLevel(enchantment);
    }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        ItemEnchantments.Mutable levels = new ItemEnchantments.Mutable(enchantments);
        levels.set(enchantment, level);
        enchantments = levels.toImmutable();
    }

    public void inventoryTick(Level level, Entity entity, int slotId, boolean isSelected) {
        item.inventoryTick(this, level, entity, slotId, isSelected);
    }

    public void onCraftedBy(Level level, Player player, int amount) {
        // The amount is ignored here; the game also adds it to the player's crafted-item
        // statistic.
        item.onCraftedBy(this, level, player);
    }
}
