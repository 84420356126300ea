// Stand-in for Minecraft 1.21.1's DataComponentType (not served here): a key for one kind of item stack data.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
