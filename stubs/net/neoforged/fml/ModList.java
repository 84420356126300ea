// Stand-in for NeoForge 21.1's ModList (not served here): answers from the mod ids the host was given.
package net.neoforged.fml;

import java.util.Collection;
import java.util.Set;

public final class ModList {

    private static ModList instance;
    private final Set<String> modIds;

    private ModList(Collection<String> modIds) {
        this.modIds = Set.copyOf(modIds);
    }

    /** Makes the list of loaded mods, as the loader does once it has found them. */
    public static ModList of(Collection<String> modIds) {
        instance = new ModList(modIds);
        return instance;
    }

    public static ModList get() {
        return instance;
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }
}
