package com.dorlavik.bromaxextras.client;

import com.dorlavik.bromaxextras.item.ExtrasWeapon;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Injects the bonus-feature tooltip lines for {@link ExtrasWeapon}s. Each tier with bonus lines gets
 * {@code tooltip.bmm_extras.<tier>.bonus.<n>} entries, inserted below the last attack-attribute or trait row
 * (or at the end when none is found). Lines are gold, or dark gray when the weapon is persist-broken.
 */
public final class ExtrasTooltips {

    private static final TextColor TRAIT_COLOR = TextColor.fromLegacyFormat(ChatFormatting.AQUA);

    /**
     * Does nothing for items that are not ExtrasWeapon, and for tiers whose bonusLines is zero or
     * negative.
     */
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (!(event.getItemStack().getItem() instanceof ExtrasWeapon weapon)) return;

        ModdedTier tier = weapon.tier();
        if (tier.bonusLines() <= 0) return;

        List<Component> tooltip = event.getToolTip();

        // Find the last attribute row so bonus lines sit immediately below it.
        int insertAt = -1;
        // Matches English text, so in other languages only aqua trait rows are found. When nothing
        // matches, the lines go at the end.
        for (int i = 0; i < tooltip.size(); i++) {
            Component line = tooltip.get(i);
            String text = line.getString();

            if (text.contains("Attack Damage") || text.contains("Attack Speed") || TRAIT_COLOR.equals(line.getStyle().getColor())) {
                insertAt = i + 1;
            }
        }
        if (insertAt < 0) insertAt = tooltip.size();

        ChatFormatting color = weapon.isPersistBroken(event.getItemStack()) ? ChatFormatting.DARK_GRAY : ChatFormatting.GOLD;
        for (int i = 0; i < tier.bonusLines(); i++) {
            // insertAt++ keeps keys in order 0..n-1. For example, 2 lines with insertAt 5 land at
            // indexes 5 and 6.
            tooltip.add(insertAt++, Component.translatable("tooltip.bmm_extras." + tier.name() + ".bonus." + i).withStyle(color));
        }
    }

    private ExtrasTooltips() {}
}
