/*
 * Adds nothing to Block; ModBlocks finds its instances by this type.
 */
package dev.quarono.mods.building.block;

import net.minecraft.world.level.block.Block;

public class FutureDashboardBlock extends Block {
}
