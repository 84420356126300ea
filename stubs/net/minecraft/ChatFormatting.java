// Stand-in for Minecraft 1.21.1's ChatFormatting (not served here): the colours bmm_extras uses.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY(0x555555),
    GOLD(0xFFAA00),
    AQUA(0x55FFFF);

    private final int color;

    ChatFormatting(int color) {
        this.color = color;
    }

    public Integer getColor() {
        return color;
    }
}
