// Stand-in for Goety's ItemHelper (another mod, not served here): the souls Goety charges for a repair are not rebuilt.
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public final class ItemHelper {

    /** Repairs a damaged stack by one point. */
    public static void repairTick(ItemStack stack, Entity entity, boolean isSelected) {
        if (stack.isDamaged()) stack.setDamageValue(stack.getDamageValue() - 1);
    }

    private ItemHelper() {
    }
}
