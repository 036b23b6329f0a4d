// Stand-in for Minecraft.
package net.minecraft.advancements.predicates;

import net.minecraft.core.HolderLookup;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public record ItemPredicate(String items) {
    public static class Builder {
        private String items;

        /**
         * The registry is ignored here; Minecraft uses it to resolve the tag into a holder set.
         */
        public Builder of(HolderLookup.RegistryLookup<Item> registry, TagKey<Item> tag) {
            items = "#" + tag.location();
            return this;
        }

        public ItemPredicate build() {
            return new ItemPredicate(items);
        }
    }
}
