// Stand-in for Minecraft 1.21.1's Ingredient (not served here): listed items, or the items of a tag.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Empty stacks never match here, unlike vanilla, where an Ingredient with no items matches an
 * empty stack.
 */
public final class Ingredient implements Predicate<ItemStack> {

    private final List<Item> items;
    private final TagKey<Item> tag;

    private Ingredient(List<Item> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList(), null);
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(List.of(), tag);
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack.isEmpty()) return false;
        if (tag == null) return items.contains(stack.getItem());
        return BuiltInRegistries.ITEM.getTag(tag).map(tagged -> tagged.contains(stack.getItem())).orElse(false);
    }
}
