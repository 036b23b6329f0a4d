/*
 * Block tag provider that currently adds no block tags. It resolves against vanilla registries
 * built on a background thread.
 */
package dev.quarono.mods.building.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.util.Util;
import net.minecraft.world.level.block.Block;

public class BuildingBlockTagProvider extends FabricTagsProvider<Block> {
    public BuildingBlockTagProvider(FabricPackOutput output) {
        // Builds its own vanilla lookup asynchronously instead of taking the generator's lookup,
        // so only vanilla registry contents are visible when tags resolve.
        super(output, Registries.BLOCK, CompletableFuture.supplyAsync(VanillaRegistries::createLookup, Util.backgroundExecutor()));
    }

    /**
     * Left empty, so no block tag entries are written.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {

    }
}
