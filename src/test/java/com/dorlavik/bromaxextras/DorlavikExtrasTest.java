/*
 * Checks what loading the mod produces. It registers one weapon per category for each tier of the
 * loaded mods plus the always-present tiers. The creative tab shows a common metal only while that
 * metal's ingot tag has items. Each tier repairs with the ingredient it names, if that ingredient
 * exists. Item tags are rebound per test with bindTags, and the tab is rebuilt before each read so
 * it sees the current tags.
 */
package com.dorlavik.bromaxextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlavik.bromaxextras.item.ExtrasCreativeTab;
import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.item.ExtrasWeapon;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loading: registration, the creative tab and the tiers' repair ingredients. */
class DorlavikExtrasTest {

    @BeforeAll
    static void load() {
        // An empty call whose only job is to trigger TestGame's static load before any test runs.
        TestGame.load();
    }

    @Test
    void registersOneWeaponPerCategoryForTheTiersOfTheLoadedModsAndTheAlwaysOnes() {
        Set<String> prefixes = prefixes(ExtrasItems.ITEMS.getEntries().stream().map(DeferredHolder::get).toList());
        // 29 prefixes: the tiers of the eight mods TestGame loads plus the always-present ones.
        // Tiers of mods absent from that list must not appear.
        assertEquals(Set.of("ironwood_", "steeleaf_", "knightmetal_", "fiery_", "cloggrum_", "froststeel_",
                "utherium_", "forgotten_", "nether_ruby_", "cincinnasite_", "flaming_ruby_", "aquamarine_", "citrine_",
                "topaz_", "peridot_", "ruby_", "sapphire_", "jade_", "ametrine_", "dark_alloy_", "enchanters_",
                "ancient_", "runed_", "living_", "copper_", "silver_", "steel_", "emerald_", "lapis_"), prefixes);
        // 29 prefixes × 4 categories = 116 entries. This rules out a tier missing a category or an
        // extra item beyond the full grid.
        assertEquals(prefixes.size() * WeaponCategory.values().length, ExtrasItems.ITEMS.getEntries().size());
        for (WeaponCategory category : WeaponCategory.values()) {
            // Every steeleaf item, whatever its category, links back to the steeleaf tier.
            ExtrasWeapon weapon = (ExtrasWeapon) TestGame.item("bmm_extras", "steeleaf_" + category.id());
            assertEquals("steeleaf_", weapon.tier().prefix());
        }
    }

    @Test
    void creativeTabShowsACommonMetalOnlyWhileItsIngotTagHasItems() {
        CreativeModeTab tab = ExtrasCreativeTab.TAB.get();
        // getString yields the key itself here, so the title is checked as its translation key.
        assertEquals("itemGroup.bmm_extras", tab.getDisplayName().getString());
        assertSame(TestGame.item("bmm_extras", "ironwood_longsword"), tab.getIconItem().getItem());

        Item silverIngot = register("c", "silver_ingot_for_tab");
        // Silver's tag gets one item and copper's is bound but empty. Steel's tag is left unbound.
        BuiltInRegistries.ITEM.bindTags(Map.of(itemTag("c", "ingots/silver"), List.of(silverIngot),
                itemTag("c", "ingots/copper"), List.of()));
        Set<String> shown = shownPrefixes(tab);
        // Emerald and steeleaf show regardless of tags, and silver shows because its tag now has
        // an item.
        assertTrue(shown.containsAll(Set.of("silver_", "emerald_", "steeleaf_")));
        // Both an empty tag (copper) and an absent tag (steel) hide the metal.
        assertFalse(shown.contains("copper_") || shown.contains("steel_"));

        // Clearing all item tags hides silver again, so the tab rechecks tags on each build.
        BuiltInRegistries.ITEM.bindTags(Map.of());
        assertFalse(shownPrefixes(tab).contains("silver_"));
    }

    @Test
    void repairIngredientIsTheItemByIdAnyItemOfTheTagOrNothing() {
        Item steeleafIngot = register("twilightforest", "steeleaf_ingot");
        Item oakLog = register("minecraft", "oak_log");
        // Binding only the logs tag also drops every item tag bound earlier, since bindTags
        // replaces them all.
        BuiltInRegistries.ITEM.bindTags(Map.of(itemTag("minecraft", "logs"), List.of(oakLog)));

        ItemStack steeleaf = TestGame.weapon("steeleaf_");
        // Steeleaf's durability, passed from its tier into Item.Properties by BMMWeapon.
        assertEquals(393, steeleaf.getMaxDamage());
        assertTrue(steeleaf.getItem().isValidRepairItem(steeleaf, new ItemStack(steeleafIngot)));
        assertFalse(steeleaf.getItem().isValidRepairItem(steeleaf, new ItemStack(oakLog)));

        ItemStack living = TestGame.weapon("living_");
        // Living repairs with any item of the minecraft:logs tag, here the oak log.
        assertTrue(living.getItem().isValidRepairItem(living, new ItemStack(oakLog)));

        // twilightforest:ironwood_ingot is not registered: nothing repairs Ironwood.
        ItemStack ironwood = TestGame.weapon("ironwood_");
        for (Item item : List.of(steeleafIngot, oakLog, Items.IRON_SWORD)) {
            assertFalse(ironwood.getItem().isValidRepairItem(ironwood, new ItemStack(item)));
        }
    }

    private static Set<String> shownPrefixes(CreativeModeTab tab) {
        // Rebuilds the contents first, so the prefixes reflect the tags bound at this moment.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        return prefixes(tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    private static Set<String> prefixes(List<? extends Item> weapons) {
        // Casts each item to ExtrasWeapon, so an item of any other class would throw.
        return weapons.stream().map(item -> ((ExtrasWeapon) item).tier().prefix()).collect(Collectors.toSet());
    }

    private static Item register(String namespace, String path) {
        // A plain item registered under the given id. Registering a second item under the same id
        // is not expected anywhere here.
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath(namespace, path),
                new Item(new Item.Properties()));
    }

    private static TagKey<Item> itemTag(String namespace, String path) {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(namespace, path));
    }
}
