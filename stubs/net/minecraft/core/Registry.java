// Stand-in for Minecraft 1.21.1's Registry (not served here): a map of ids to values, with the tags the host binds.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> {

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private Map<TagKey<T>, List<T>> tags = Map.of();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        // A repeated id silently replaces the entry here; Minecraft's registry rejects duplicates.
        registry.byId.put(id, new Holder.Reference<>(ResourceKey.create(registry.key, id), value));
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Optional<T> getOptional(ResourceLocation id) {
        return getHolder(id).map(Holder.Reference::value);
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
        return Optional.ofNullable(byId.get(id));
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
        return getHolder(key.location());
    }

    public ResourceLocation getKey(T value) {
        return byId.values().stream().filter(h -> h.value() == value).map(h -> h.key().location()).findFirst().orElse(null);
    }

    public Optional<List<T>> getTag(TagKey<T> tag) {
        return Optional.ofNullable(tags.get(tag));
    }

    /** Replaces every tag of this registry, as a data reload does. */
    public void bindTags(Map<TagKey<T>, List<T>> tags) {
        this.tags = Map.copyOf(tags);
    }
}
