/*
 * Generates the mod's shaped crafting recipes at data-generation time. Fabric builds
 * BuildingRecipeProvider with the pack output and a future of registry lookups. Once those lookups
 * are ready it calls createRecipeProvider, and the returned inner provider's buildRecipes writes
 * each recipe into the RecipeOutput through save. Each wood type gets a tall table and a shorter
 * coffee table made only from its stripped log. Four more items are made from other vanilla items
 * such as iron, copper, glass, glowstone and redstone.
 */
package dev.quarono.mods.building.datagen;

import dev.quarono.mods.building.init.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.advancements.triggers.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;

public class BuildingRecipeProvider extends FabricRecipeProvider {
    /**
     * The registries future is passed up unchanged, so registry lookups are only available later,
     * when the base class hands them to createRecipeProvider.
     */
    public BuildingRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * The Fabric base class calls this with resolved registries and the output sink for the run. A
     * new inner provider is made for each call so that it holds exactly that run's lookup and
     * output.
     */
    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        return new MyRecipeProvider(registries, output);
    }

    /**
     * Label the data generator reports for this provider when it runs.
     */
    @Override
    public String getName() {
        return "Omnixerio Building Recipe Provider";
    }
    
    /**
     * Static nested provider. It needs nothing from the outer instance, only the registries and
     * output handed to its constructor, which its shaped helper and the save calls use.
     */
    private static class MyRecipeProvider extends RecipeProvider {

        public MyRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
            super(registries, output);
        }

        /**
         * Each builder below needs a pattern whose symbols are all defined, and every defined
         * symbol must appear in the pattern, or the builder fails. It also needs an unlock
         * criterion, or it fails with no way of obtaining the recipe. save(output) with no
         * explicit name takes the recipe id from the result item, so every result must stay
         * distinct, or generation fails on a duplicate recipe.
         */
        @Override
        public void buildRecipes() {
            // Tall table: the rows form an upside-down U, 3 logs across the top and two legs of 2
            // logs each. So 7 stripped oak logs give 1 table, and the two spaces are slots that
            // must stay empty. The criterion name is the key used inside the generated unlock
            // advancement.
            shaped(RecipeCategory.MISC, ModItems.OAK_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_OAK_LOG)
                    .unlockedBy("has_stripped_oak_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_OAK_LOG))
                    .save(output);
            // Same 7-log frame as the oak table, with stripped birch as both the ingredient and
            // the unlock trigger.
            shaped(RecipeCategory.MISC, ModItems.BIRCH_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_BIRCH_LOG)
                    .unlockedBy("has_stripped_birch_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_BIRCH_LOG))
                    .save(output);
            // Coffee table: the same top row over one row of legs, so 5 stripped oak logs give 1.
            // As a 3x2 shape it can sit in the upper or lower two rows of a crafting table grid.
            // Being three slots wide, it never fits the 2x2 inventory grid.
            shaped(RecipeCategory.MISC, ModItems.OAK_COFFEE_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_OAK_LOG)
                    .unlockedBy("has_stripped_oak_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_OAK_LOG))
                    .save(output);
            // Birch coffee table, the 5-log counterpart of the birch table.
            shaped(RecipeCategory.MISC, ModItems.BIRCH_COFFEE_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_BIRCH_LOG)
                    .unlockedBy("has_stripped_birch_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_BIRCH_LOG))
                    .save(output);
            // The wood types from here on repeat the same pair: the 7-log tall frame, then the
            // 5-log coffee frame. Each one is unlocked by holding the same stripped log it
            // consumes.
            shaped(RecipeCategory.MISC, ModItems.SPRUCE_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_SPRUCE_LOG)
                    .unlockedBy("has_stripped_spruce_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_SPRUCE_LOG))
                    .save(output);
            // Spruce coffee table, 5 stripped spruce logs.
            shaped(RecipeCategory.MISC, ModItems.SPRUCE_COFFEE_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_SPRUCE_LOG)
                    .unlockedBy("has_stripped_spruce_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_SPRUCE_LOG))
                    .save(output);
            // Jungle pair, same two frames with stripped jungle logs.
            shaped(RecipeCategory.MISC, ModItems.JUNGLE_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_JUNGLE_LOG)
                    .unlockedBy("has_stripped_jungle_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_JUNGLE_LOG))
                    .save(output);
            shaped(RecipeCategory.MISC, ModItems.JUNGLE_COFFEE_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_JUNGLE_LOG)
                    .unlockedBy("has_stripped_jungle_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_JUNGLE_LOG))
                    .save(output);
            // Acacia pair, same two frames with stripped acacia logs.
            shaped(RecipeCategory.MISC, ModItems.ACACIA_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_ACACIA_LOG)
                    .unlockedBy("has_stripped_acacia_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_ACACIA_LOG))
                    .save(output);
            shaped(RecipeCategory.MISC, ModItems.ACACIA_COFFEE_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_ACACIA_LOG)
                    .unlockedBy("has_stripped_acacia_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_ACACIA_LOG))
                    .save(output);
            // Dark oak pair, same two frames with stripped dark oak logs.
            shaped(RecipeCategory.MISC, ModItems.DARK_OAK_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_DARK_OAK_LOG)
                    .unlockedBy("has_stripped_dark_oak_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_DARK_OAK_LOG))
                    .save(output);
            shaped(RecipeCategory.MISC, ModItems.DARK_OAK_COFFEE_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_DARK_OAK_LOG)
                    .unlockedBy("has_stripped_dark_oak_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_DARK_OAK_LOG))
                    .save(output);
            // Cherry pair, same two frames with stripped cherry logs.
            shaped(RecipeCategory.MISC, ModItems.CHERRY_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_CHERRY_LOG)
                    .unlockedBy("has_stripped_cherry_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_CHERRY_LOG))
                    .save(output);
            shaped(RecipeCategory.MISC, ModItems.CHERRY_COFFEE_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_CHERRY_LOG)
                    .unlockedBy("has_stripped_cherry_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_CHERRY_LOG))
                    .save(output);
            // Pale oak pair, same two frames with stripped pale oak logs.
            shaped(RecipeCategory.MISC, ModItems.PALE_OAK_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_PALE_OAK_LOG)
                    .unlockedBy("has_stripped_pale_oak_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_PALE_OAK_LOG))
                    .save(output);
            shaped(RecipeCategory.MISC, ModItems.PALE_OAK_COFFEE_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_PALE_OAK_LOG)
                    .unlockedBy("has_stripped_pale_oak_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_PALE_OAK_LOG))
                    .save(output);
            // Mangrove pair, the last wood type, same two frames with stripped mangrove logs.
            shaped(RecipeCategory.MISC, ModItems.MANGROVE_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_MANGROVE_LOG)
                    .unlockedBy("has_stripped_mangrove_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_MANGROVE_LOG))
                    .save(output);
            shaped(RecipeCategory.MISC, ModItems.MANGROVE_COFFEE_TABLE.get(), 1)
                    .pattern("ppp")
                    .pattern("p p")
                    .define('p', net.minecraft.world.item.Items.STRIPPED_MANGROVE_LOG)
                    .unlockedBy("has_stripped_mangrove_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_MANGROVE_LOG))
                    .save(output);
            // The unlock trigger here is the stripped mangrove log, while no ingredient uses it,
            // so the recipe book reveals this recipe only once that log is held. The 'c'
            // ingredient is cyan stained glass pane.
            shaped(RecipeCategory.MISC, ModItems.FUTURE_DASHBOARD.get(), 1)
                    .pattern("cc ")
                    .pattern("igc")
                    .pattern("iii")
                    .define('i', net.minecraft.world.item.Items.IRON_INGOT)
                    .define('g', net.minecraft.world.item.Items.GLOWSTONE)
                    .define('c', net.minecraft.world.item.Items.CYAN_STAINED_GLASS_PANE)
                    .unlockedBy("has_stripped_mangrove_log", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.STRIPPED_MANGROVE_LOG))
                    .save(output);
            // Laptop: 5 heavy weighted pressure plates, 2 on the top row and 3 on the bottom. A
            // glass pane sits at top centre, with redstone in the middle flanked by 2 copper
            // ingots. The recipe unlocks on holding copper, which it does consume.
            shaped(RecipeCategory.MISC, ModItems.LAPTOP.get(), 1)
                    .pattern("ipi")
                    .pattern("cgc")
                    .pattern("iii")
                    .define('i', net.minecraft.world.item.Items.HEAVY_WEIGHTED_PRESSURE_PLATE)
                    .define('p', net.minecraft.world.item.Items.GLASS_PANE)
                    .define('g', net.minecraft.world.item.Items.REDSTONE)
                    .define('c', net.minecraft.world.item.Items.COPPER_INGOT)
                    .unlockedBy("has_copper_ingot", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.COPPER_INGOT))
                    .save(output);
            // A single row of 3 iron nuggets gives 1 grid plate. A one-row shaped recipe matches
            // in any of the three rows of a crafting table grid. It is three wide, so it never
            // matches in the 2x2 inventory grid.
            shaped(RecipeCategory.MISC, ModItems.IRON_GRID_PLATE.get(), 1)
                    .pattern("ggg")
                    .define('g', net.minecraft.world.item.Items.IRON_NUGGET)
                    .unlockedBy("has_iron_nugget", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.IRON_NUGGET))
                    .save(output);
            // Trash can: 7 iron ingots wrap an empty centre slot, with 1 iron nugget at top
            // centre. Holding an iron ingot unlocks it.
            shaped(RecipeCategory.MISC, ModItems.TRASH_CAN.get(), 1)
                    .pattern("cgc")
                    .pattern("c c")
                    .pattern("ccc")
                    .define('g', net.minecraft.world.item.Items.IRON_NUGGET)
                    .define('c', net.minecraft.world.item.Items.IRON_INGOT)
                    .unlockedBy("has_iron_ingot", InventoryChangeTrigger.TriggerInstance.hasItems(net.minecraft.world.item.Items.IRON_INGOT))
                    .save(output);
        }
    }
}
