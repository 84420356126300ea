// Stand-in for Minecraft 1.21.1's MobEffectInstance (not served here).
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public record MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
}
