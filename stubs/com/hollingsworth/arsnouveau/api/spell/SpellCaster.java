// Stand-in for Ars Nouveau's SpellCaster (another mod, not served here): the spell inscribed on an item.
package com.hollingsworth.arsnouveau.api.spell;

public class SpellCaster {

    private final Spell spell;

    public SpellCaster() {
        this(new Spell());
    }

    public SpellCaster(Spell spell) {
        this.spell = spell;
    }

    public Spell getSpell() {
        return spell;
    }
}
