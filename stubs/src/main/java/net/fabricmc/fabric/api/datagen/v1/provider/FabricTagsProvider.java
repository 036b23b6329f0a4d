// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class FabricTagsProvider<T> implements DataProvider {
    private final FabricPackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;
    private final Map<TagKey<T>, TagAppender<T>> tags = new LinkedHashMap<>();

    protected FabricTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                                 CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registryKey = registryKey;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> builder(TagKey<T> tag) {
        return tags.computeIfAbsent(tag, key -> new TagAppender<>());
    }

    @Override
    public void run() {
        addTags(registriesFuture.join());
        tags.forEach((tag, appender) -> output.write("tags/" + registryKey.location().path(), tag.location(), appender));
    }

    public static class TagAppender<T> {
        private final List<String> values = new ArrayList<>();

        public TagAppender<T> add(ResourceKey<T> key) {
            values.add(key.location().toString());
            return this;
        }
    }
}
