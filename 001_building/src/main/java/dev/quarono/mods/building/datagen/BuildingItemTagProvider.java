/*
 * Fills the mod's TABLES and COFFEE_TABLES item tags with every wood variant of each furniture
 * type. Each item is converted to its registry key before being added. The advancement provider
 * matches against these two tags, so an item missing here cannot unlock the table or coffee table
 * advancement.
 */
package dev.quarono.mods.building.datagen;

import dev.quarono.mods.building.init.ModItems;
import dev.quarono.mods.building.init.ModTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Util;
import net.minecraft.world.item.Item;

import org.jspecify.annotations.NonNull;

public class BuildingItemTagProvider extends FabricTagsProvider<Item> {
    public BuildingItemTagProvider(FabricPackOutput output) {
        // The lookup comes from vanilla registries created on the background executor, but entries
        // are added by key, so mod items do not need to be present in that lookup.
        super(output, Registries.ITEM, CompletableFuture.supplyAsync(VanillaRegistries::createLookup, Util.backgroundExecutor()));
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void addTags(HolderLookup.@NonNull Provider provider) {
        // getResourceKey only finds items already registered in the built-in registry; orElseThrow
        // stops data generation if one is missing, rather than writing a tag with a gap.
        builder(ModTags.Items.TABLES)
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.OAK_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.BIRCH_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.SPRUCE_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.JUNGLE_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.ACACIA_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.DARK_OAK_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.CHERRY_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.MANGROVE_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.PALE_OAK_TABLE.get()).orElseThrow());

        // Holds the same nine wood types as the TABLES tag, so a new wood variant has to be added
        // to both builders.
        builder(ModTags.Items.COFFEE_TABLES)
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.OAK_COFFEE_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.BIRCH_COFFEE_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.SPRUCE_COFFEE_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.JUNGLE_COFFEE_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.ACACIA_COFFEE_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.DARK_OAK_COFFEE_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.CHERRY_COFFEE_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.MANGROVE_COFFEE_TABLE.get()).orElseThrow())
                .add(BuiltInRegistries.ITEM.getResourceKey(ModItems.PALE_OAK_COFFEE_TABLE.get()).orElseThrow());
    }
}
