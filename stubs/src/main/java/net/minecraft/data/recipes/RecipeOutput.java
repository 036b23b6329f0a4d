// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import net.minecraft.resources.Identifier;

public interface RecipeOutput {
    /**
     * Minecraft's accept takes a recipe key, a Recipe and an optional unlock advancement.
     */
    void accept(Identifier id, Object recipe);
}
