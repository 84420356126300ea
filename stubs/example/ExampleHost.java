// The example host, not part of the mod: does NeoForge's part in loading bmm_extras and no more.
package example;

import com.dorlavik.bromaxextras.DorlavikExtras;
import com.dorlavik.bromaxextras.item.ExtrasCreativeTab;
import com.dorlavik.bromaxextras.item.ExtrasItems;

import java.util.Collection;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Loads bmm_extras on a client with the given mods treated as loaded, then prints its weapons and its tab. */
public final class ExampleHost {

    /** Loads the mod as NeoForge does: mod list, side, mod bus, the mod's constructor, registration. */
    public static void load(Collection<String> modIds) {
        ModList.of(modIds);
        FMLEnvironment.dist = Dist.CLIENT;
        IEventBus modBus = BusBuilder.builder().build();
        new DorlavikExtras(modBus);
        // Only these two registries get a RegisterEvent here, while NeoForge posts one for every
        // registry.
        for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new ModifyDefaultComponentsEvent());
    }

    public static void main(String[] args) {
        load(List.of(args));
        System.out.println("Registered " + ExtrasItems.ITEMS.getEntries().size() + " weapons:");
        ExtrasItems.ITEMS.getEntries().forEach(e -> System.out.println("  " + e.getId()));

        CreativeModeTab tab = ExtrasCreativeTab.TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        System.out.println("Creative tab " + tab.getDisplayName().getString() + ", icon "
                + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()) + ", shows "
                + tab.getDisplayItems().size() + " weapons:");
        for (ItemStack stack : tab.getDisplayItems()) {
            System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
        }
    }

    private ExampleHost() {
    }
}
