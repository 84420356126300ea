// Stand-in for Minecraft 1.21.1's Enchantment (not served here).
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
