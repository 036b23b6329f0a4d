/*
 * Loading this class loads ModBlocks first, because each field reads a ModBlocks supplier. The
 * BlockItems are built at that point but stay out of the item registry until init runs, and init
 * copies each block's id rather than naming items itself.
 */
package dev.quarono.mods.building.init;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * The item of every block in {@link ModBlocks}, added to the item registry under the block's id by {@link #init()},
 * after the blocks.
 */
public final class ModItems {
    /**
     * Keyed by block, so two fields naming the same block would leave only the later item in the
     * map. Insertion order makes init register items in field order.
     */
    private static final Map<Block, Item> ITEMS = new LinkedHashMap<>();

    public static final Supplier<Item> OAK_TABLE = register(ModBlocks.OAK_TABLE);
    public static final Supplier<Item> SPRUCE_TABLE = register(ModBlocks.SPRUCE_TABLE);
    public static final Supplier<Item> BIRCH_TABLE = register(ModBlocks.BIRCH_TABLE);
    public static final Supplier<Item> JUNGLE_TABLE = register(ModBlocks.JUNGLE_TABLE);
    public static final Supplier<Item> ACACIA_TABLE = register(ModBlocks.ACACIA_TABLE);
    public static final Supplier<Item> DARK_OAK_TABLE = register(ModBlocks.DARK_OAK_TABLE);
    public static final Supplier<Item> CHERRY_TABLE = register(ModBlocks.CHERRY_TABLE);
    public static final Supplier<Item> PALE_OAK_TABLE = register(ModBlocks.PALE_OAK_TABLE);
    public static final Supplier<Item> MANGROVE_TABLE = register(ModBlocks.MANGROVE_TABLE);
    public static final Supplier<Item> OAK_COFFEE_TABLE = register(ModBlocks.OAK_COFFEE_TABLE);
    public static final Supplier<Item> SPRUCE_COFFEE_TABLE = register(ModBlocks.SPRUCE_COFFEE_TABLE);
    public static final Supplier<Item> BIRCH_COFFEE_TABLE = register(ModBlocks.BIRCH_COFFEE_TABLE);
    public static final Supplier<Item> JUNGLE_COFFEE_TABLE = register(ModBlocks.JUNGLE_COFFEE_TABLE);
    public static final Supplier<Item> ACACIA_COFFEE_TABLE = register(ModBlocks.ACACIA_COFFEE_TABLE);
    public static final Supplier<Item> DARK_OAK_COFFEE_TABLE = register(ModBlocks.DARK_OAK_COFFEE_TABLE);
    public static final Supplier<Item> CHERRY_COFFEE_TABLE = register(ModBlocks.CHERRY_COFFEE_TABLE);
    public static final Supplier<Item> PALE_OAK_COFFEE_TABLE = register(ModBlocks.PALE_OAK_COFFEE_TABLE);
    public static final Supplier<Item> MANGROVE_COFFEE_TABLE = register(ModBlocks.MANGROVE_COFFEE_TABLE);
    public static final Supplier<Item> FUTURE_DASHBOARD = register(ModBlocks.FUTURE_DASHBOARD);
    public static final Supplier<Item> IRON_GRID_PLATE = register(ModBlocks.IRON_GRID_PLATE);
    public static final Supplier<Item> LAPTOP = register(ModBlocks.LAPTOP);
    public static final Supplier<Item> TRASH_CAN = register(ModBlocks.TRASH_CAN);

    /**
     * Both get calls return the same instance, because a ModBlocks supplier captures one block.
     * The supplier returned here likewise hands back only this one item.
     */
    private static Supplier<Item> register(Supplier<? extends Block> block) {
        Item item = new BlockItem(block.get());
        ITEMS.put(block.get(), item);
        return () -> item;
    }

    /**
     * getKey reads the id the block received in ModBlocks.init, e.g. the oak table block gives
     * omnixerio_building:oak_table, so blocks must be registered first; OmnixerioBuilding.init
     * keeps that order.
     */
    public static void init() {
        ITEMS.forEach((block, item) -> Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(block), item));
    }
}
