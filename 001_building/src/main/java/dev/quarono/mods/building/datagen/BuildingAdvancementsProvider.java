/*
 * Builds the advancement tree for the building mod during data generation: one root advancement
 * and four child advancements that each unlock when a matching item enters the player's inventory.
 * The root is saved first because its returned holder is what each child passes to parent(). Two
 * of the criteria match item tags, not single items, so they depend on the tags written by the
 * item tag provider. The platform calls generateAdvancement with a registry lookup and a consumer
 * that collects every saved advancement.
 */
package dev.quarono.mods.building.datagen;

import dev.quarono.mods.building.OmnixerioBuilding;
import dev.quarono.mods.building.init.ModItems;
import dev.quarono.mods.building.init.ModTags;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.predicates.ItemPredicate;
import net.minecraft.advancements.triggers.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

import org.jspecify.annotations.NonNull;

public class BuildingAdvancementsProvider extends FabricAdvancementProvider {
    protected BuildingAdvancementsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(output, registryLookup);
    }

    /**
     * Each save(consumer, id) both registers the advancement with the consumer and returns its
     * holder, so ids under "building/" become the advancement file names and must stay unique.
     */
    @SuppressWarnings("checkstyle:SeparatorWrap")
    @Override
    public void generateAdvancement(HolderLookup.@NonNull Provider registryLookup, @NonNull Consumer<AdvancementHolder> consumer) {
        // The root is kept in a local because the children need its holder for parent(); it
        // unlocks on holding a vanilla crafting table, and toast and chat are both off so the tab
        // opens quietly.
        AdvancementHolder building_root = Advancement.Builder.advancement()
                .display(
                        ModItems.SPRUCE_TABLE.get(),
                        Component.literal("Omnixerio Building"),
                        Component.literal("Install Omnixerio Building"),
                        OmnixerioBuilding.id("gui/advancement_background"),
                        AdvancementType.TASK,
                        false, // show toast when complete
                        false, // announce to chat
                        false) // hidden
                .addCriterion("has_crafting_table", InventoryChangeTrigger.TriggerInstance.hasItems(Items.CRAFTING_TABLE))
                .save(consumer, OmnixerioBuilding.id("building/root"));

        // Child of the root that fires as soon as one trash can item is in the inventory, with
        // toast and chat announcement on.
        Advancement.Builder.advancement()
                .display(
                        ModItems.TRASH_CAN.get(),
                        Component.literal("Cleaning Up"),
                        Component.literal("Create a trash can"),
                        OmnixerioBuilding.id("gui/advancement_background"),
                        AdvancementType.TASK,
                        true, // show toast when complete
                        true, // announce to chat
                        false) // hidden
                .addCriterion("got_trash_can", InventoryChangeTrigger.TriggerInstance.hasItems(
                        ModItems.TRASH_CAN.get()
                ))
                .parent(building_root)
                .save(consumer, OmnixerioBuilding.id("building/get_trash_can"));

        // The item registry lookup is needed to turn a tag key into a predicate; get() throws if
        // the provider has no item registry, which aborts the whole generation run.
        HolderLookup.RegistryLookup<Item> itemLookup = registryLookup.lookup(Registries.ITEM).get();

        // Matches any item in the TABLES tag, so any wood variant unlocks it; an item left out of
        // that tag will not count.
        Advancement.Builder.advancement()
                .display(
                        ModItems.OAK_TABLE.get(),
                        Component.literal("Home Improvement"),
                        Component.literal("Create a table"),
                        OmnixerioBuilding.id("gui/advancement_background"),
                        AdvancementType.TASK,
                        true, // show toast when complete
                        true, // announce to chat
                        false) // hidden
                .addCriterion("got_table", InventoryChangeTrigger.TriggerInstance.hasItems(
                        new ItemPredicate.Builder().of(itemLookup, ModTags.Items.TABLES).build()
                ))
                .parent(building_root)
                .save(consumer, OmnixerioBuilding.id("building/get_table"));

        // Works like the table advancement but against the COFFEE_TABLES tag, so coverage depends
        // on that tag's entries.
        Advancement.Builder.advancement()
                .display(
                        ModItems.OAK_COFFEE_TABLE.get(),
                        Component.literal("Where's The Coffee?"),
                        Component.literal("Create a coffee table"),
                        OmnixerioBuilding.id("gui/advancement_background"),
                        AdvancementType.TASK,
                        true, // show toast when complete
                        true, // announce to chat
                        false) // hidden
                .addCriterion("got_coffee_table", InventoryChangeTrigger.TriggerInstance.hasItems(
                        new ItemPredicate.Builder().of(itemLookup, ModTags.Items.COFFEE_TABLES).build()
                ))
                .parent(building_root)
                .save(consumer, OmnixerioBuilding.id("building/get_coffee_table"));

        // Uses a single item rather than a tag, because there is only one laptop item.
        Advancement.Builder.advancement()
                .display(
                        ModItems.LAPTOP.get(),
                        Component.literal("Battery Not Included"),
                        Component.literal("Create a laptop"),
                        OmnixerioBuilding.id("gui/advancement_background"),
                        AdvancementType.TASK,
                        true, // show toast when complete
                        true, // announce to chat
                        false) // hidden
                .addCriterion("got_laptop", InventoryChangeTrigger.TriggerInstance.hasItems(
                        ModItems.LAPTOP.get()
                ))
                .parent(building_root)
                .save(consumer, OmnixerioBuilding.id("building/get_laptop"));

    }
}
