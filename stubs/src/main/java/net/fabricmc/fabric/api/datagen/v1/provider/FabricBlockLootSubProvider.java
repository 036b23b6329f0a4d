// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonParser;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public abstract class FabricBlockLootSubProvider implements DataProvider {
    private final FabricPackOutput output;

    /**
     * The registry lookup is ignored here; Fabric's loot provider keeps it for building tables.
     */
    protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        this.output = output;
    }

    public abstract void generate();

    protected void dropSelf(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        output.write("loot_table", Identifier.fromNamespaceAndPath(id.namespace(), "blocks/" + id.path()), JsonParser.parseString("""
                {"type": "minecraft:block", "pools": [{"rolls": 1, "entries": [{"type": "minecraft:item", "name": "%s"}],
                 "conditions": [{"condition": "minecraft:survives_explosion"}]}]}""".formatted(block.asItem())));
    }

    @Override
    public void run() {
        generate();
    }
}
