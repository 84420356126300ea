// Stand-in for Minecraft 1.21.1's TextColor (not served here).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(int value) {

    public static TextColor fromLegacyFormat(ChatFormatting format) {
        return new TextColor(format.getColor());
    }
}
