/*
 * Posts ItemTooltipEvent on a client, as the host sets the side, and checks where the mod's bonus
 * lines go, their colour and their text. The helper fakes a vanilla tooltip of four rows: name,
 * two attack rows and durability. A bonus line is inserted after the last attack row, before
 * durability. Translatable lines return their key from getString, so rows compare as keys, and the
 * lang file must hold exactly the keys the tooltips and the tab use.
 */
package com.dorlavik.bromaxextras;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlavik.bromaxextras.item.ExtrasCreativeTab;
import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The bonus lines of the tooltips, on a client, and their text. */
class ExtrasTooltipsTest {

    @BeforeAll
    static void load() {
        TestGame.load();
    }

    @Test
    void bonusLinesSitBelowTheLastAttackRowGoldOrDarkGrayWhenPersistBroken() {
        List<Component> steeleaf = tooltip(TestGame.weapon("steeleaf_"));
        // Steeleaf's single bonus line lands at index 3, after " 1.6 Attack Speed" and before
        // "Durability", in gold.
        assertEquals(List.of("Name", " 8 Attack Damage", " 1.6 Attack Speed", "tooltip.bmm_extras.steeleaf.bonus.0",
                "Durability"), steeleaf.stream().map(Component::getString).toList());
        assertEquals(TextColor.fromLegacyFormat(ChatFormatting.GOLD), steeleaf.get(3).getStyle().getColor());

        ItemStack darkAlloy = TestGame.weapon("dark_alloy_");
        // At max − 1 the dark alloy stack is persist-broken. Its second bonus line, at index 4,
        // turns dark gray.
        darkAlloy.setDamageValue(darkAlloy.getMaxDamage() - 1);
        List<Component> broken = tooltip(darkAlloy);
        assertEquals("tooltip.bmm_extras.dark_alloy.bonus.1", broken.get(4).getString());
        assertEquals(TextColor.fromLegacyFormat(ChatFormatting.DARK_GRAY), broken.get(4).getStyle().getColor());

        // Emerald adds no bonus line, so the four fake rows stay four.
        assertEquals(4, tooltip(TestGame.weapon("emerald_")).size());
    }

    @Test
    void everyKeyTheTooltipsAndTheTabUseHasItsText() throws IOException {
        // Starts with the tab title's key, then adds every line each registered item's tooltip
        // produces.
        Set<String> used = new HashSet<>(Set.of(ExtrasCreativeTab.TAB.get().getDisplayName().getString()));
        ExtrasItems.ITEMS.getEntries().forEach(e -> {
            List<Component> lines = new ArrayList<>();
            NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(e.get()), lines));
            lines.forEach(line -> used.add(line.getString()));
        });
        try (Reader lang = new InputStreamReader(getClass().getResourceAsStream("/assets/bmm_extras/lang/en_us.json"),
                StandardCharsets.UTF_8)) {
            // Set equality catches both a missing translation and an unused key left in the lang
            // file.
            assertEquals(used, JsonParser.parseReader(lang).getAsJsonObject().keySet());
        }
    }

    private static List<Component> tooltip(ItemStack stack) {
        // The list must be mutable, because the event inserts rows into it.
        List<Component> rows = new ArrayList<>(List.of(Component.literal("Name"), Component.literal(" 8 Attack Damage"),
                Component.literal(" 1.6 Attack Speed"), Component.literal("Durability")));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, rows));
        return rows;
    }
}
