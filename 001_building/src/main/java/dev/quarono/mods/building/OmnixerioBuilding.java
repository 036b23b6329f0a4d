package dev.quarono.mods.building;

import dev.quarono.mods.building.init.ModBlocks;
import dev.quarono.mods.building.init.ModItems;

import net.minecraft.resources.Identifier;

/**
 * Common setup shared by every platform entry point.
 */
public final class OmnixerioBuilding {
    public static final String MOD_ID = "omnixerio_building";

    /**
     * Registers the blocks first, then the items that place them.
     */
    public static void init() {
        // ModItems reads each item's id from the block registry, so this order must stay.
        ModBlocks.init();
        ModItems.init();
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
