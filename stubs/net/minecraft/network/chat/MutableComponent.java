// Stand-in for Minecraft 1.21.1's MutableComponent (not served here).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {

    private final String text;
    private Style style = Style.EMPTY;

    MutableComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public Style getStyle() {
        return style;
    }

    public MutableComponent withStyle(ChatFormatting format) {
        // Replaces the whole style, where the game merges the format into it.
        style = new Style(TextColor.fromLegacyFormat(format));
        return this;
    }
}
