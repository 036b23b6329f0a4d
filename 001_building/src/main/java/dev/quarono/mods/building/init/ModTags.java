/*
 * Declares item tag keys in the mod's namespace, e.g. omnixerio_building:tables. Creating a key
 * only names the tag; it registers nothing and fills nothing.
 */
package dev.quarono.mods.building.init;

import dev.quarono.mods.building.OmnixerioBuilding;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ModTags {
    public static final class Items {
        public static final TagKey<Item> TABLES = TagKey.create(Registries.ITEM, OmnixerioBuilding.id("tables"));
        public static final TagKey<Item> COFFEE_TABLES = TagKey.create(Registries.ITEM, OmnixerioBuilding.id("coffee_tables"));
    }
}
