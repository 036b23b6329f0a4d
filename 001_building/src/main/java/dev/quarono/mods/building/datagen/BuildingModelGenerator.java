/*
 * Model provider whose block state and item model hooks are both empty, so it writes no model or
 * block state files.
 */
package dev.quarono.mods.building.datagen;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;

import org.jspecify.annotations.NonNull;

public class BuildingModelGenerator extends FabricModelProvider {
    /**
     * Holds the output passed to the constructor, which is also handed to the superclass.
     */
    private final FabricPackOutput dataOutput;

    public BuildingModelGenerator(FabricPackOutput dataOutput) {
        super(dataOutput);
        this.dataOutput = dataOutput;
    }

    /**
     * Empty, so no block state or block model JSON is generated for any block.
     */
    @Override
    public void generateBlockStateModels(@NonNull BlockModelGenerators generators) {
    }

    /**
     * Empty, so no item model definitions are generated.
     */
    @Override
    public void generateItemModels(@NonNull ItemModelGenerators generators) {
    }
}
