// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() {
        super(Component.literal("Minecraft"));
    }

    @Override
    protected void init() {
        // Only a quit button here; Minecraft's title screen also has singleplayer, multiplayer and
        // options buttons.
        addRenderableWidget(new Button(Component.literal("Quit Game"), button -> minecraft.stop()));
    }
}
