// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.util.Util;

public class FabricDataGenerator {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries = CompletableFuture.supplyAsync(VanillaRegistries::createLookup, Util.backgroundExecutor());
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path output) {
        this.output = new FabricPackOutput(output);
    }

    public Pack createPack() {
        return new Pack();
    }

    public void run() {
        for (DataProvider provider : providers) {
            // Called with no CachedOutput, unlike Minecraft's providers, which get one that skips
            // rewriting unchanged files.
            provider.run();
            System.out.println("ran " + provider.getName());
        }
    }

    public class Pack {
        public <T extends DataProvider> T addProvider(Function<FabricPackOutput, T> factory) {
            T provider = factory.apply(output);
            providers.add(provider);
            return provider;
        }

        public <T extends DataProvider> T addProvider(BiFunction<FabricPackOutput, CompletableFuture<HolderLookup.Provider>, T> factory) {
            return addProvider(packOutput -> factory.apply(packOutput, registries));
        }
    }
}
