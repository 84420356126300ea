// Stand-in for Minecraft 1.21.1's DataComponentPatch (not served here): its builder writes into a component map.
package net.minecraft.core.component;

import java.util.Map;

public final class DataComponentPatch {

    public static final class Builder {

        private final Map<DataComponentType<?>, Object> components;

        public Builder(Map<DataComponentType<?>, Object> components) {
            this.components = components;
        }

        public <T> Builder set(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }

    private DataComponentPatch() {
    }
}
