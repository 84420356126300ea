// Stand-in for Minecraft 1.21.1's MobEffects (not served here): the vanilla effects bmm_extras applies.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class MobEffects {

    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness");
    public static final Holder<MobEffect> LEVITATION = register("levitation");

    private static Holder<MobEffect> register(String path) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(path);
        // Each effect here is a bare object with no category, colour or behaviour.
        Registry.register(BuiltInRegistries.MOB_EFFECT, id, new MobEffect());
        return BuiltInRegistries.MOB_EFFECT.getHolder(id).orElseThrow();
    }

    private MobEffects() {
    }
}
