/*
 * Adds Goety's Dark Alloy tier when goety is loaded. The tier is marked persistent and given an
 * inventory effect. That effect looks up Goety's static ItemHelper.repairTick once by reflection
 * on first use and then forwards each call to it. A failed lookup or a failed invocation leaves
 * repairTick null, after which the effect does nothing.
 */
package com.dorlavik.bromaxextras.compat;

import com.dorlavik.bromaxextras.DorlavikExtras;
import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.tier.ModdedTier;

import java.lang.reflect.Method;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

/**
 * Goety — Dark Alloy, a persistent tier with passive soul repair. The repair tick is delegated to Goety's
 * {@code ItemHelper.repairTick} by reflection.
 */
public final class GoetyCompat {

    static final ModdedTier DARK_ALLOY = new ModdedTier("dark_alloy_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            498, 8f, 20, 11.2f, "goety", "dark_ingot").persistent().inventoryEffect(GoetyCompat::soulRepair).bonusLines(2);

    /**
     * Cached reflective handle. It stays null after a failed lookup or after the first failed
     * invoke.
     */
    private static Method repairTick;
    /**
     * Set before the lookup, so a failed lookup is not retried or logged again on later calls.
     */
    private static boolean lookedUp;

    public static void register() {
        if (!ModList.get().isLoaded("goety")) return;
        ExtrasItems.addTiers(DARK_ALLOY);
    }

    private static void soulRepair(ItemStack stack, Player player, boolean selected) {
        if (!lookedUp) {
            lookedUp = true;
            try {
                Class<?> itemHelper = Class.forName("com.Polarice3.Goety.utils.ItemHelper");
                // The signature must match exactly: ItemStack, Entity and a primitive boolean. The
                // Player is then passed where Entity is declared.
                repairTick = itemHelper.getMethod("repairTick", ItemStack.class, Entity.class, boolean.class);
            } catch (ReflectiveOperationException e) {
                DorlavikExtras.LOGGER.warn("Goety ItemHelper.repairTick not found — Dark Alloy soul repair disabled", e);
            }
        }

        // Reached on every call after any failure, so the effect becomes a no-op without further
        // reflection.
        if (repairTick == null) return;

        try {
            // A null receiver is used because the looked-up method is static.
            repairTick.invoke(null, stack, player, selected);
        } catch (ReflectiveOperationException e) {
            // Disable after the first failure rather than logging every tick.
            DorlavikExtras.LOGGER.warn("Goety soul repair failed — disabling", e);
            // A ReflectiveOperationException also covers an exception thrown inside repairTick
            // itself. Any such failure disables the repair permanently for this run.
            repairTick = null;
        }
    }

    private GoetyCompat() {}
}
