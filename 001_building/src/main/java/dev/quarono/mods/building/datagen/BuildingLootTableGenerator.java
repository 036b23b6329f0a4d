/*
 * Writes self-drop block loot tables for the mod's tables, coffee tables, dashboards, grid plate,
 * laptop and trash can. It works like the other block loot provider: one dropSelf call per block,
 * plus a loop over the dashboard variants.
 */
package dev.quarono.mods.building.datagen;

import dev.quarono.mods.building.block.FutureDashboardBlock;
import dev.quarono.mods.building.init.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.block.Block;

public class BuildingLootTableGenerator extends FabricBlockLootSubProvider {
    public BuildingLootTableGenerator(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(output, registryLookup);
    }

    /**
     * Only blocks passed to dropSelf receive a loot table here; any others get none from this
     * provider.
     */
    @Override
    public void generate() {
        dropSelf(ModBlocks.ACACIA_TABLE.get());
        dropSelf(ModBlocks.BIRCH_TABLE.get());
        dropSelf(ModBlocks.DARK_OAK_TABLE.get());
        dropSelf(ModBlocks.JUNGLE_TABLE.get());
        dropSelf(ModBlocks.OAK_TABLE.get());
        dropSelf(ModBlocks.SPRUCE_TABLE.get());
        dropSelf(ModBlocks.CHERRY_TABLE.get());
        dropSelf(ModBlocks.PALE_OAK_TABLE.get());

        dropSelf(ModBlocks.OAK_COFFEE_TABLE.get());
        dropSelf(ModBlocks.BIRCH_COFFEE_TABLE.get());
        dropSelf(ModBlocks.JUNGLE_COFFEE_TABLE.get());
        dropSelf(ModBlocks.ACACIA_COFFEE_TABLE.get());
        dropSelf(ModBlocks.DARK_OAK_COFFEE_TABLE.get());
        dropSelf(ModBlocks.SPRUCE_COFFEE_TABLE.get());
        dropSelf(ModBlocks.CHERRY_COFFEE_TABLE.get());
        dropSelf(ModBlocks.PALE_OAK_COFFEE_TABLE.get());

        // The base dashboard is added by hand, and every variant from getAllFutureDashboards is
        // added by the loop that follows.
        dropSelf(ModBlocks.FUTURE_DASHBOARD.get());
        for (FutureDashboardBlock futureDashboard : ModBlocks.getAllFutureDashboards().toList()) {
            dropSelf(futureDashboard);
        }
        dropSelf(ModBlocks.IRON_GRID_PLATE.get());
        dropSelf(ModBlocks.LAPTOP.get());
        dropSelf(ModBlocks.TRASH_CAN.get());
    }
}
