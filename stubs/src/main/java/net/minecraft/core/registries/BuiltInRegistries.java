// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
    /**
     * A plain list here; Minecraft's is itself a registry of registries.
     */
    public static final List<Registry<?>> REGISTRY = List.of(BLOCK, ITEM);
}
