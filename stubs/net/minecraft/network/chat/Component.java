// Stand-in for Minecraft 1.21.1's Component (not served here). No language is loaded: a translatable shows its key.
package net.minecraft.network.chat;

public interface Component {

    String getString();

    Style getStyle();

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(key);
    }
}
