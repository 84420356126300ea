/*
 * Bootstraps the mod. The constructor first calls every compat module's register so each one can
 * contribute its weapon tiers. It then attaches the item and creative-tab registers to the mod
 * bus. Next it hooks the shared combat, enchantment and attribute handlers onto the NeoForge game
 * bus. Last, on the client only, it adds the tooltip injector.
 */
package com.dorlavik.bromaxextras;

import com.dorlavik.bromaxextras.client.ExtrasTooltips;
import com.dorlavik.bromaxextras.compat.AbyssborneCompat;
import com.dorlavik.bromaxextras.compat.ArsNouveauCompat;
import com.dorlavik.bromaxextras.compat.BetterEndCompat;
import com.dorlavik.bromaxextras.compat.BetterNetherCompat;
import com.dorlavik.bromaxextras.compat.CommonMetalsCompat;
import com.dorlavik.bromaxextras.compat.DruidcraftCompat;
import com.dorlavik.bromaxextras.compat.EternalStarlightCompat;
import com.dorlavik.bromaxextras.compat.GaiaCompat;
import com.dorlavik.bromaxextras.compat.GoetyCompat;
import com.dorlavik.bromaxextras.compat.MysticalAgricultureCompat;
import com.dorlavik.bromaxextras.compat.MythicUpgradesCompat;
import com.dorlavik.bromaxextras.compat.PrimalMagickCompat;
import com.dorlavik.bromaxextras.compat.RootsCompat;
import com.dorlavik.bromaxextras.compat.TwilightForestCompat;
import com.dorlavik.bromaxextras.compat.UndergardenCompat;
import com.dorlavik.bromaxextras.compat.UnusualFishCompat;
import com.dorlavik.bromaxextras.compat.VanillaGemsCompat;
import com.dorlavik.bromaxextras.compat.WyrmroostCompat;
import com.dorlavik.bromaxextras.event.BonusEvents;
import com.dorlavik.bromaxextras.item.ExtrasCreativeTab;
import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.mojang.logging.LogUtils;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

/**
 * The annotation reads MOD_ID, so the loader identifies this mod by the string "bmm_extras". The
 * tooltip translation keys use the same text.
 */
@Mod(DorlavikExtras.MOD_ID)
public final class DorlavikExtras {

    public static final String MOD_ID = "bmm_extras";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The loader passes modBus, the mod-specific event bus. Game-wide events go through
     * NeoForge.EVENT_BUS instead.
     */
    public DorlavikExtras(IEventBus modBus) {
        // Compat modules add their tiers before the item registry is attached to the mod bus.
        TwilightForestCompat.register();
        UndergardenCompat.register();
        BetterEndCompat.register();
        BetterNetherCompat.register();
        PrimalMagickCompat.register();
        WyrmroostCompat.register();
        DruidcraftCompat.register();
        MythicUpgradesCompat.register();
        GoetyCompat.register();
        AbyssborneCompat.register();
        GaiaCompat.register();
        // Ars Nouveau is the only compat module given the mod bus, because it registers a listener
        // of its own there as well as tiers.
        ArsNouveauCompat.register(modBus);
        UnusualFishCompat.register();
        RootsCompat.register();
        CommonMetalsCompat.register();
        EternalStarlightCompat.register();
        MysticalAgricultureCompat.register();
        VanillaGemsCompat.register();

        // The item register is attached only after all the register calls above. Moving these two
        // lines above them would attach the registers before any compat tiers are added.
        ExtrasItems.ITEMS.register(modBus);
        ExtrasCreativeTab.TABS.register(modBus);

        // These four listeners are registered unconditionally on the game bus, whichever compat
        // mods are present.
        NeoForge.EVENT_BUS.addListener(BonusEvents::onIncomingDamage);
        NeoForge.EVENT_BUS.addListener(BonusEvents::onDamagePost);
        NeoForge.EVENT_BUS.addListener(BonusEvents::onEnchantmentLevel);
        NeoForge.EVENT_BUS.addListener(BonusEvents::onAttributeModifiers);

        // The tooltip handler sits in the client package and is only added when running on the
        // client. EventPriority.LOW lets normal-priority tooltip listeners fill in their rows
        // first, so the handler's search for the last attack or trait row sees them.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            NeoForge.EVENT_BUS.addListener(EventPriority.LOW, ExtrasTooltips::onItemTooltip);
        }
    }
}
