// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final RecipeOutput output;

    /**
     * The registries are ignored here; Minecraft's provider keeps them for lookups.
     */
    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.output = output;
    }

    public abstract void buildRecipes();

    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result.asItem(), count);
    }
}
