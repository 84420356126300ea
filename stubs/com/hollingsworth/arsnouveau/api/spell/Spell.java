// Stand-in for Ars Nouveau's Spell (another mod, not served here): its glyphs by id.
package com.hollingsworth.arsnouveau.api.spell;

import java.util.List;

public record Spell(List<String> recipe) {

    public Spell(String... glyphs) {
        this(List.of(glyphs));
    }

    public boolean isEmpty() {
        return recipe.isEmpty();
    }
}
