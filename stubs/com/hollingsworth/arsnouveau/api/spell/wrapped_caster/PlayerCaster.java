// Stand-in for Ars Nouveau's PlayerCaster (another mod, not served here).
package com.hollingsworth.arsnouveau.api.spell.wrapped_caster;

import net.minecraft.world.entity.player.Player;

public record PlayerCaster(Player player) implements IWrappedCaster {
}
