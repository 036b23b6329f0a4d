/*
 * Builds every block eagerly during static initialisation and keeps each one under its path in an
 * insertion-ordered map. The map is registered under the mod's namespace only when init runs. Each
 * public supplier hands back the one instance already built, so it works before registration, and
 * ModItems reads these suppliers while its own fields initialise. getAllFutureDashboards searches
 * the live block registry instead, so it sees only blocks registered by the time it is called.
 */
package dev.quarono.mods.building.init;

import dev.quarono.mods.building.OmnixerioBuilding;
import dev.quarono.mods.building.block.FutureDashboardBlock;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

/**
 * Every block of the mod, created here and added to the block registry by {@link #init()}.
 */
public final class ModBlocks {
    /**
     * LinkedHashMap keeps declaration order, so init registers blocks in the order the fields
     * below appear. This field must stay declared above them, or register would put into a map
     * that is still null.
     */
    private static final Map<String, Block> BLOCKS = new LinkedHashMap<>();

    public static final Supplier<Block> OAK_TABLE = register("oak_table");
    public static final Supplier<Block> SPRUCE_TABLE = register("spruce_table");
    public static final Supplier<Block> BIRCH_TABLE = register("birch_table");
    public static final Supplier<Block> JUNGLE_TABLE = register("jungle_table");
    public static final Supplier<Block> ACACIA_TABLE = register("acacia_table");
    public static final Supplier<Block> DARK_OAK_TABLE = register("dark_oak_table");
    public static final Supplier<Block> CHERRY_TABLE = register("cherry_table");
    public static final Supplier<Block> PALE_OAK_TABLE = register("pale_oak_table");
    public static final Supplier<Block> MANGROVE_TABLE = register("mangrove_table");
    public static final Supplier<Block> OAK_COFFEE_TABLE = register("oak_coffee_table");
    public static final Supplier<Block> SPRUCE_COFFEE_TABLE = register("spruce_coffee_table");
    public static final Supplier<Block> BIRCH_COFFEE_TABLE = register("birch_coffee_table");
    public static final Supplier<Block> JUNGLE_COFFEE_TABLE = register("jungle_coffee_table");
    public static final Supplier<Block> ACACIA_COFFEE_TABLE = register("acacia_coffee_table");
    public static final Supplier<Block> DARK_OAK_COFFEE_TABLE = register("dark_oak_coffee_table");
    public static final Supplier<Block> CHERRY_COFFEE_TABLE = register("cherry_coffee_table");
    public static final Supplier<Block> PALE_OAK_COFFEE_TABLE = register("pale_oak_coffee_table");
    public static final Supplier<Block> MANGROVE_COFFEE_TABLE = register("mangrove_coffee_table");
    public static final Supplier<FutureDashboardBlock> FUTURE_DASHBOARD = register("future_dashboard", FutureDashboardBlock::new);
    public static final Supplier<Block> IRON_GRID_PLATE = register("iron_grid_plate");
    public static final Supplier<Block> LAPTOP = register("laptop");
    public static final Supplier<Block> TRASH_CAN = register("trash_can");

    private static Supplier<Block> register(String name) {
        return register(name, Block::new);
    }

    /**
     * The block is made once, here, and not on each get. A second call with the same name would
     * replace the map entry, while the first supplier keeps its own, unregistered block.
     */
    private static <T extends Block> Supplier<T> register(String name, Supplier<T> factory) {
        T block = factory.get();
        BLOCKS.put(name, block);
        return () -> block;
    }

    /**
     * Scans BuiltInRegistries.BLOCK, so a call before init finds none of this mod's blocks.
     * Subclasses of FutureDashboardBlock pass the isInstance filter too.
     */
    public static Stream<FutureDashboardBlock> getAllFutureDashboards() {
        return BuiltInRegistries.BLOCK.stream().filter(FutureDashboardBlock.class::isInstance).map(FutureDashboardBlock.class::cast);
    }

    /**
     * Each id comes from OmnixerioBuilding.id, e.g. "oak_table" becomes
     * omnixerio_building:oak_table. This must run before ModItems.init, which looks these ids up
     * in the block registry.
     */
    public static void init() {
        BLOCKS.forEach((name, block) -> Registry.register(BuiltInRegistries.BLOCK, OmnixerioBuilding.id(name), block));
    }
}
