// Stand-in for Ars Nouveau's LivingCaster (another mod, not served here).
package com.hollingsworth.arsnouveau.api.spell.wrapped_caster;

import net.minecraft.world.entity.LivingEntity;

public record LivingCaster(LivingEntity livingEntity) implements IWrappedCaster {
}
