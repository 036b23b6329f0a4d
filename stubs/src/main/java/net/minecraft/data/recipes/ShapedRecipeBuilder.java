// Stand-in for Minecraft: the builder is written to JSON as it is, under the result item's id.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final String type = "minecraft:crafting_shaped";
    private final String category;
    private final Map<Character, String> key = new LinkedHashMap<>();
    private final List<String> pattern = new ArrayList<>();
    private final Result result;
    private final transient Identifier id;

    private record Result(int count, String id) {
    }

    ShapedRecipeBuilder(RecipeCategory category, Item result, int count) {
        this.category = category.name().toLowerCase(Locale.ROOT);
        this.id = BuiltInRegistries.ITEM.getKey(result);
        this.result = new Result(count, id.toString());
    }

    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        key.put(symbol, item.asItem().toString());
        return this;
    }

    /**
     * The criterion is dropped here; Minecraft keeps it for the recipe's unlock advancement.
     */
    public ShapedRecipeBuilder unlockedBy(String name, Criterion criterion) {
        return this;
    }

    /**
     * Nothing is checked here; Minecraft's save throws when no unlock criterion was given or the
     * pattern uses an undefined symbol.
     */
    public void save(RecipeOutput output) {
        output.accept(id, this);
    }
}
