package com.dorlavik.bromaxextras.tier;

import com.dorlavik.bromaxmelees.weapon.IBMMTier;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/** Declarative tier: stats + special effects. */
public final class ModdedTier implements IBMMTier {

    /** Fired after this weapon hits a living target (server side). */
    @FunctionalInterface
    public interface HitEffect {
        void apply(LivingEntity target, LivingEntity attacker, float damageDealt);
    }

    /** Lets the weapon alter outgoing damage. */
    @FunctionalInterface
    public interface DamageModifier {
        float apply(LivingEntity target, LivingEntity attacker, float damage);
    }

    /** Ticking effect while the item is in a player's inventory. */
    @FunctionalInterface
    public interface InventoryEffect {
        void tick(ItemStack stack, Player player, boolean selected);
    }

    /** A fixed attribute modifier added to the main hand while the weapon is held. */
    public record AttributeBonus(ResourceLocation attribute, double amount) {
    }

    /** A fixed enchantment granted on craft. */
    public record CraftEnchant(ResourceKey<Enchantment> enchantment, int level) {
    }

    private final String prefix; // item registry id prefix, e.g. "mythril_"
    private final TagKey<Block> incorrectBlocks;
    private final int uses;
    private final float miningSpeed;
    private final int enchantmentValue;
    private final float baseDps;
    /**
     * Ignored whenever repairTag is set.
     */
    private ResourceLocation repairItem; // null = no repair
    private TagKey<Item> repairTag; // if set, repairs with any item in this tag
    private HitEffect hitEffect;
    private DamageModifier damageModifier;
    private InventoryEffect inventoryEffect;
    private int lootingBonus;
    private boolean persistent;

    /**
     * Kept in call order; each entry becomes its own main-hand modifier.
     */
    private final List<AttributeBonus> attributeBonuses = new ArrayList<>();
    private final List<CraftEnchant> craftEnchants = new ArrayList<>();
    private int bonusLines;

    /**
     * The prefix must end in one separator character, since name() strips the last character.
     */
    public ModdedTier(String prefix, TagKey<Block> incorrectBlocks, int uses, float miningSpeed,
                      int enchantmentValue, float baseDps) {
        this.prefix = prefix;
        this.incorrectBlocks = incorrectBlocks;
        this.uses = uses;
        this.miningSpeed = miningSpeed;
        this.enchantmentValue = enchantmentValue;
        this.baseDps = baseDps;
    }

    public ModdedTier(String prefix, TagKey<Block> incorrectBlocks, int uses, float miningSpeed,
                      int enchantmentValue, float baseDps, String repairNamespace, String repairPath) {
        this(prefix, incorrectBlocks, uses, miningSpeed, enchantmentValue, baseDps);
        repairItem(repairNamespace, repairPath);
    }

    /** Sets the anvil-repair item by registry id, e.g. {@code "mymod", "mythril_ingot"}. */
    public ModdedTier repairItem(String namespace, String path) {
        this.repairItem = ResourceLocation.fromNamespaceAndPath(namespace, path);
        return this;
    }

    /** Repairs with ANY item in the given tag. */
    public ModdedTier repairTag(String namespace, String path) {
        this.repairTag = TagKey.create(Registries.ITEM,
                ResourceLocation.fromNamespaceAndPath(namespace, path));
        return this;
    }

    public ModdedTier onHit(HitEffect effect) {
        this.hitEffect = effect;
        return this;
    }

    public ModdedTier damageModifier(DamageModifier modifier) {
        this.damageModifier = modifier;
        return this;
    }

    public ModdedTier inventoryEffect(InventoryEffect effect) {
        this.inventoryEffect = effect;
        return this;
    }

    /** Extra levels of Looting this weapon applies. */
    public ModdedTier looting(int bonus) {
        // Values of zero or below give no bonus.
        this.lootingBonus = bonus;
        return this;
    }

    /** Marks this tier as persistent. */
    public ModdedTier persistent() {
        this.persistent = true;
        return this;
    }

    /** Number of extra tooltip lines. */
    public ModdedTier bonusLines(int lines) {
        this.bonusLines = lines;
        return this;
    }

    /** Adds a fixed attribute modifier (e.g. reach bonus) to the main hand. */
    public ModdedTier attribute(String namespace, String path, double amount) {
        this.attributeBonuses.add(new AttributeBonus(
                ResourceLocation.fromNamespaceAndPath(namespace, path), amount));
        return this;
    }

    /** Grants an enchantment level on craft if the crafted item does not already have more. */
    public ModdedTier craftEnchant(ResourceKey<Enchantment> enchantment, int level) {
        this.craftEnchants.add(new CraftEnchant(enchantment, level));
        return this;
    }

    public String prefix() {
        return prefix;
    }

    public String name() {
        // Drops the trailing separator, e.g. "mythril_" gives "mythril"; an empty prefix throws.
        return prefix.substring(0, prefix.length() - 1);
    }

    public int bonusLines() {
        return bonusLines;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public List<AttributeBonus> attributeBonuses() {
        // This is the live list, so callers see bonuses added later and can change it.
        return attributeBonuses;
    }

    /** Runs the hit effect, if one is set. */
    public void onHit(LivingEntity target, LivingEntity attacker, float damageDealt) {
        // Does nothing when no hit effect was set.
        if (hitEffect != null) hitEffect.apply(target, attacker, damageDealt);
    }

    public float modifyDamage(LivingEntity target, LivingEntity attacker, float damage) {
        // Without a modifier the damage passes through unchanged.
        return damageModifier != null ? damageModifier.apply(target, attacker, damage) : damage;
    }

    public void inventoryTick(ItemStack stack, Player player, boolean selected) {
        if (inventoryEffect != null) inventoryEffect.tick(stack, player, selected);
    }

    /** Applies the craft-time enchantments to a freshly crafted item. */
    public void applyCraftEnchants(ItemStack stack, Level level) {
        for (CraftEnchant ce : craftEnchants) {
            // Enchantments live in a data-driven registry, so they are looked up through the
            // level's registry access; keys missing from it are skipped.
            level.registryAccess().registryOrThrow(Registries.ENCHANTMENT)
                    .getHolder(ce.enchantment()).ifPresent(h -> {
                        if (stack.getEnchantmentLevel(h) < ce.level()) stack.enchant(h, ce.level());
                    });
        }
    }

    /** Resolves an attribute id to a holder, or null if not registered. */
    public static Holder<Attribute> attributeHolder(ResourceLocation id) {
        // Returns null rather than an Optional, so callers must check before use.
        return BuiltInRegistries.ATTRIBUTE.getHolder(id).orElse(null);
    }

    @Override
    public float getBaseDps() {
        return baseDps;
    }

    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public float getSpeed() {
        return miningSpeed;
    }

    @Override
    public float getAttackDamageBonus() {
        // This tier adds no attack damage bonus.
        return 0.0F;
    }

    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() {
        return incorrectBlocks;
    }

    @Override
    public int getEnchantmentValue() {
        return enchantmentValue;
    }

    public int getLootingBonus() {
        return lootingBonus;
    }

    @Override
    public Ingredient getRepairIngredient() {
        // A tag takes precedence over a single repair item.
        if (repairTag != null) return Ingredient.of(repairTag);
        // With no repair item, and below when the id is not registered, the ingredient is air,
        // which matches no real item.
        if (repairItem == null) return Ingredient.of(Items.AIR);
        return BuiltInRegistries.ITEM.getOptional(repairItem)
                .map(item -> Ingredient.of(item))
                .orElseGet(() -> Ingredient.of(Items.AIR));
    }
}
