// Stand-in for Ars Nouveau's DataComponentRegistry (another mod, not served here).
package com.hollingsworth.arsnouveau.setup.registry;

import com.hollingsworth.arsnouveau.api.spell.SpellCaster;

import net.minecraft.core.component.DataComponentType;

public final class DataComponentRegistry {

    public static final DataComponentType<SpellCaster> SPELL_CASTER = new DataComponentType<>();

    private DataComponentRegistry() {
    }
}
