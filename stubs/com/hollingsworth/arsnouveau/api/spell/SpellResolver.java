// Stand-in for Ars Nouveau's SpellResolver (another mod, not served here): no magic is rebuilt; each cast is recorded
// in CASTS, so a run sees which spell reached which target.
package com.hollingsworth.arsnouveau.api.spell;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class SpellResolver {

    public static final List<Cast> CASTS = new ArrayList<>();

    private final SpellContext context;

    public SpellResolver(SpellContext context) {
        this.context = context;
    }

    /** Casts the context's spell at the entity; an empty spell casts nothing. */
    public boolean onCastOnEntity(ItemStack stack, Entity target, InteractionHand hand) {
        if (context.spell().isEmpty()) return false;
        return CASTS.add(new Cast(context, target));
    }

    /** A spell cast at a target. */
    public record Cast(SpellContext context, Entity target) {
    }
}
