// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ConfirmScreen extends Screen {
    private final Consumer<Boolean> callback;

    /**
     * The message is ignored here; Minecraft's confirm screen shows it under the title.
     */
    public ConfirmScreen(Consumer<Boolean> callback, Component title, Component message) {
        super(title);
        this.callback = callback;
    }

    @Override
    protected void init() {
        addRenderableWidget(new Button(Component.literal("Yes"), button -> callback.accept(true)));
        addRenderableWidget(new Button(Component.literal("No"), button -> callback.accept(false)));
    }
}
