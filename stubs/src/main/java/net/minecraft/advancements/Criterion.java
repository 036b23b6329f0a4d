// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.Map;

public record Criterion(String trigger, Map<String, Object> conditions) {
}
