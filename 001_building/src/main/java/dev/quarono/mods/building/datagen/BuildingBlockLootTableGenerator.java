/*
 * Writes block loot tables so that every listed block drops itself as its own item when broken.
 * The wood-type tables and coffee tables are listed one by one. The dashboard variants come from a
 * stream supplied by the block registry class, so new variants get loot without edits here.
 */
package dev.quarono.mods.building.datagen;

import dev.quarono.mods.building.block.FutureDashboardBlock;
import dev.quarono.mods.building.init.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.block.Block;

@SuppressWarnings("checkstyle:MemberName")
public class BuildingBlockLootTableGenerator extends FabricBlockLootSubProvider {
    public BuildingBlockLootTableGenerator(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(output, registryLookup);
    }

    /**
     * Runs once during data generation; a block not passed to dropSelf gets no loot table from
     * this provider and drops nothing.
     */
    @Override
    public void generate() {
        dropSelf(ModBlocks.OAK_TABLE.get());
        dropSelf(ModBlocks.SPRUCE_TABLE.get());
        dropSelf(ModBlocks.BIRCH_TABLE.get());
        dropSelf(ModBlocks.JUNGLE_TABLE.get());
        dropSelf(ModBlocks.ACACIA_TABLE.get());
        dropSelf(ModBlocks.DARK_OAK_TABLE.get());
        dropSelf(ModBlocks.CHERRY_TABLE.get());
        dropSelf(ModBlocks.PALE_OAK_TABLE.get());
        dropSelf(ModBlocks.MANGROVE_TABLE.get());

        dropSelf(ModBlocks.OAK_COFFEE_TABLE.get());
        dropSelf(ModBlocks.SPRUCE_COFFEE_TABLE.get());
        dropSelf(ModBlocks.BIRCH_COFFEE_TABLE.get());
        dropSelf(ModBlocks.JUNGLE_COFFEE_TABLE.get());
        dropSelf(ModBlocks.ACACIA_COFFEE_TABLE.get());
        dropSelf(ModBlocks.DARK_OAK_COFFEE_TABLE.get());
        dropSelf(ModBlocks.CHERRY_COFFEE_TABLE.get());
        dropSelf(ModBlocks.PALE_OAK_COFFEE_TABLE.get());
        dropSelf(ModBlocks.MANGROVE_COFFEE_TABLE.get());

        dropSelf(ModBlocks.FUTURE_DASHBOARD.get());
        // toList() collects the stream so each dashboard variant gets the same self-drop as the
        // base dashboard registered just above.
        for (FutureDashboardBlock futureDashboard : ModBlocks.getAllFutureDashboards().toList()) {
            dropSelf(futureDashboard);
        }
        dropSelf(ModBlocks.IRON_GRID_PLATE.get());
        dropSelf(ModBlocks.LAPTOP.get());
        dropSelf(ModBlocks.TRASH_CAN.get());
    }
}
