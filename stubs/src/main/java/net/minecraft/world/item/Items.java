// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item CRAFTING_TABLE = register("crafting_table");
    public static final Item STRIPPED_OAK_LOG = register("stripped_oak_log");
    public static final Item STRIPPED_SPRUCE_LOG = register("stripped_spruce_log");
    public static final Item STRIPPED_BIRCH_LOG = register("stripped_birch_log");
    public static final Item STRIPPED_JUNGLE_LOG = register("stripped_jungle_log");
    public static final Item STRIPPED_ACACIA_LOG = register("stripped_acacia_log");
    public static final Item STRIPPED_DARK_OAK_LOG = register("stripped_dark_oak_log");
    public static final Item STRIPPED_CHERRY_LOG = register("stripped_cherry_log");
    public static final Item STRIPPED_PALE_OAK_LOG = register("stripped_pale_oak_log");
    public static final Item STRIPPED_MANGROVE_LOG = register("stripped_mangrove_log");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item IRON_NUGGET = register("iron_nugget");
    public static final Item GLOWSTONE = register("glowstone");
    public static final Item GLASS_PANE = register("glass_pane");
    public static final Item CYAN_STAINED_GLASS_PANE = register("cyan_stained_glass_pane");
    public static final Item HEAVY_WEIGHTED_PRESSURE_PLATE = register("heavy_weighted_pressure_plate");
    public static final Item REDSTONE = register("redstone");
    public static final Item COPPER_INGOT = register("copper_ingot");

    /**
     * Each item here is a plain Item tied to no block; Minecraft registers block items such as the
     * crafting table, glowstone and glass panes as BlockItems linked to their blocks.
     */
    private static Item register(String name) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), new Item());
    }
}
