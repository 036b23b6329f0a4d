// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public record Advancement(String parent, Display display, Map<String, Criterion> criteria, List<List<String>> requirements) {
    public record Display(Map<String, String> icon, String title, String description, String background, String frame,
                          boolean showToast, boolean announceToChat, boolean hidden) {
    }

    public static class Builder {
        private String parent;
        private Display display;
        private final Map<String, Criterion> criteria = new LinkedHashMap<>();
        private final List<List<String>> requirements = new ArrayList<>();

        public static Builder advancement() {
            return new Builder();
        }

        public Builder parent(AdvancementHolder parent) {
            this.parent = parent.id().toString();
            return this;
        }

        public Builder display(ItemLike icon, Component title, Component description, Identifier background, AdvancementType type,
                               boolean showToast, boolean announceChat, boolean hidden) {
            // A null background throws here; Minecraft's builder accepts null for no background.
            display = new Display(Map.of("id", icon.asItem().toString()), title.getString(), description.getString(),
                    background.toString(), type.name().toLowerCase(Locale.ROOT), showToast, announceChat, hidden);
            return this;
        }

        public Builder addCriterion(String name, Criterion criterion) {
            criteria.put(name, criterion);
            requirements.add(List.of(name));
            return this;
        }

        public AdvancementHolder save(Consumer<AdvancementHolder> consumer, Identifier id) {
            AdvancementHolder holder = new AdvancementHolder(id, new Advancement(parent, display, criteria, requirements));
            consumer.accept(holder);
            return holder;
        }
    }
}
