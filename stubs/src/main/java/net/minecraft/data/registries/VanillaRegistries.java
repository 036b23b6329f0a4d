// Stand-in for Minecraft.
package net.minecraft.data.registries;

import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public final class VanillaRegistries {
    public static HolderLookup.Provider createLookup() {
        return new HolderLookup.Provider() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
                // Only the block and item registries can be found here; Minecraft's lookup covers
                // all built-in and worldgen registries.
                return BuiltInRegistries.REGISTRY.stream().filter(registry -> registry.key().equals(registryKey))
                        .map(registry -> (HolderLookup.RegistryLookup<T>) registry).findFirst();
            }
        };
    }
}
