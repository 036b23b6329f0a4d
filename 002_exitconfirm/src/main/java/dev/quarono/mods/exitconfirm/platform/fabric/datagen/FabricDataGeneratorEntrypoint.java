/*
 * Fabric data generation entrypoint that receives the generator but adds no providers to it, so it
 * contributes no generated data.
 */
package dev.quarono.mods.exitconfirm.platform.fabric.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class FabricDataGeneratorEntrypoint implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
    }
}
