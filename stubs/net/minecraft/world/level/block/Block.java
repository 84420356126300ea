// Stand-in for Minecraft 1.21.1's Block (not served here).
package net.minecraft.world.level.block;

public class Block {
}
