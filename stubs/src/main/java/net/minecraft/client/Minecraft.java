// Stand-in for Minecraft: its loop reads the label of a button to press, a line each, and prints the screen.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;
    private boolean running = true;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // A null screen throws here; Minecraft accepts null, and with no world loaded it shows the
        // title screen.
        screen.init(this);
    }

    public void stop() {
        System.out.println("Stopping!");
        running = false;
    }

    /**
     * A console loop here: each line presses the first button with that label. Minecraft's run
     * drives rendering and ticks instead.
     */
    public void run() throws IOException {
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        setScreen(new TitleScreen());
        while (running) {
            System.out.println(screen);
            String label = input.readLine();
            if (label == null) {
                return;
            }
            screen.children().stream().filter(button -> button.getMessage().getString().equals(label)).findFirst().ifPresent(Button::onPress);
        }
    }
}
