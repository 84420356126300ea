// Stand-in for Minecraft 1.21.1's DamageType (not served here).
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
