// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.data.DataProvider;

public abstract class FabricModelProvider implements DataProvider {
    /**
     * Output is ignored here; Fabric API writes the models under it.
     */
    protected FabricModelProvider(FabricPackOutput output) {
    }

    public abstract void generateBlockStateModels(BlockModelGenerators generators);

    public abstract void generateItemModels(ItemModelGenerators generators);

    @Override
    public void run() {
        generateBlockStateModels(new BlockModelGenerators());
        generateItemModels(new ItemModelGenerators());
    }
}
