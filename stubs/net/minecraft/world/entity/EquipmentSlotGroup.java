// Stand-in for Minecraft 1.21.1's EquipmentSlotGroup (not served here).
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    MAINHAND
}
