// Stand-in for Ars Nouveau's ICasterTool (another mod, not served here).
package com.hollingsworth.arsnouveau.api.item;

import com.hollingsworth.arsnouveau.api.spell.SpellCaster;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import net.minecraft.world.item.ItemStack;

/** An item a spell can be inscribed on. */
public interface ICasterTool {

    default SpellCaster getSpellCaster(ItemStack stack) {
        return stack.get(DataComponentRegistry.SPELL_CASTER);
    }
}
