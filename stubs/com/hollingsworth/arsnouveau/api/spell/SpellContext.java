// Stand-in for Ars Nouveau's SpellContext (another mod, not served here).
package com.hollingsworth.arsnouveau.api.spell;

import com.hollingsworth.arsnouveau.api.spell.wrapped_caster.IWrappedCaster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record SpellContext(Level level, Spell spell, LivingEntity caster, IWrappedCaster wrappedCaster, ItemStack casterTool) {
}
