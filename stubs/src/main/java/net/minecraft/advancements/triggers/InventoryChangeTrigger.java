// Stand-in for Minecraft.
package net.minecraft.advancements.triggers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.predicates.ItemPredicate;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public static class TriggerInstance {
        public static Criterion hasItems(ItemLike... items) {
            return hasItems(Arrays.stream(items).map(item -> new ItemPredicate(item.asItem().toString())).toArray(ItemPredicate[]::new));
        }

        public static Criterion hasItems(ItemPredicate... predicates) {
            return new Criterion("minecraft:inventory_changed", Map.of("items", List.of(predicates)));
        }
    }
}
