// Stand-in for Ars Nouveau's IWrappedCaster (another mod, not served here).
package com.hollingsworth.arsnouveau.api.spell.wrapped_caster;

/** Who casts a spell. */
public interface IWrappedCaster {
}
