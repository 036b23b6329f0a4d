/*
 * Hands Fabric's data generator six providers, all added to one pack and so built against that
 * pack's output.
 */
package dev.quarono.mods.building.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Data-generation entry point listed in the mod metadata; it adds every provider to one pack.
 */
@SuppressWarnings("unused")
public final class OmnixerioBuildingDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        FabricDataGenerator.Pack pack = generator.createPack();
        // Each constructor reference picks one of the pack's overloads: a one-argument constructor
        // gets just the output, and a two-argument one also gets the registry lookup future.
        pack.addProvider(BuildingAdvancementsProvider::new);
        pack.addProvider(BuildingRecipeProvider::new);
        pack.addProvider(BuildingItemTagProvider::new);
        pack.addProvider(BuildingBlockTagProvider::new);
        pack.addProvider(BuildingBlockLootTableGenerator::new);
        pack.addProvider(BuildingModelGenerator::new);
    }
}
