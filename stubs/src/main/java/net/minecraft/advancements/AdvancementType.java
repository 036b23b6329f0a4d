// Stand-in for Minecraft.
package net.minecraft.advancements;

public enum AdvancementType {
    TASK
}
