package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

/**
 * Common Metals — copper, silver and steel tiers repaired with {@code c:ingots/<metal>} tags.
 * The tiers are always registered; {@link #isAvailable} reports whether a metal's tag has any entries.
 */
public final class CommonMetalsCompat {

    static final ModdedTier COPPER = new ModdedTier("copper_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            600, 5f, 13, 8f).repairTag("c", "ingots/copper");

    /** Silver deals bonus damage to undead. */
    static final ModdedTier SILVER = new ModdedTier("silver_", BlockTags.INCORRECT_FOR_IRON_TOOL,
            750, 6f, 20, 9.6f).repairTag("c", "ingots/silver").damageModifier(CommonMetalsCompat::silverBonus).bonusLines(1);

    static final ModdedTier STEEL = new ModdedTier("steel_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            3000, 7f, 10, 11.2f).repairTag("c", "ingots/steel");

    /** Adds the Common Metals tiers. */
    public static void register() {
        // There is no ModList check here: any mod may fill the c: tags. isAvailable reports
        // whether one currently does.
        ExtrasItems.addTiers(COPPER, SILVER, STEEL);
    }

    /**
     * Whether the {@code c:} repair ingot tag for the given tier prefix currently contains any entries.
     * Prefixes that are not Common Metals tiers are always available.
     */
    public static boolean isAvailable(String prefix) {
        // Cases must equal the tier prefixes exactly, trailing underscore included. Any other
        // string falls to default and counts as available.
        String metal = switch (prefix) {
            case "copper_" -> "copper";
            case "silver_" -> "silver";
            case "steel_" -> "steel";
            default -> null;
        };
        if (metal == null) return true;

        TagKey<Item> tag = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "ingots/" + metal));
        // A tag that is not bound yet, such as before tags load, reports false, the same as an
        // empty tag.
        return BuiltInRegistries.ITEM.getTag(tag).map(set -> set.size() > 0).orElse(false);
    }

    /** Silver hits undead for +50%. */
    private static float silverBonus(LivingEntity target, LivingEntity attacker, float amount) {
        // For example, 8 damage against a zombie becomes 12. Targets not in the undead tag keep
        // the amount unchanged.
        return target.getType().is(EntityTypeTags.UNDEAD) ? amount * 1.5f : amount;
    }

    private CommonMetalsCompat() {}
}
