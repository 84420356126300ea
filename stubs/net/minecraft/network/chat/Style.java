// Stand-in for Minecraft 1.21.1's Style (not served here): just the colour.
package net.minecraft.network.chat;

public record Style(TextColor color) {

    public static final Style EMPTY = new Style(null);

    public TextColor getColor() {
        return color;
    }
}
