package dev.quarono.mods.exitconfirm;

import dev.quarono.mods.exitconfirm.mixin.accessor.ButtonAccessor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;

/**
 * Shared by every platform: the title screen's "Quit Game" button asks for confirmation before the game quits.
 */
public final class ExitConfirmation {
    /**
     * Buttons are found by a label equal to this component; with any other label the button keeps
     * its own action.
     */
    private static final Component QUIT_GAME = Component.literal("Quit Game");

    public static void onInitialize() {
        System.out.println("Exit Confirmation: common init");
    }

    public static void onInitializeClient() {
        System.out.println("Exit Confirmation: client init");
    }

    /**
     * Called by the title screen mixin once the screen has added its buttons: the quit button opens the
     * confirmation screen instead of quitting.
     */
    public static void onTitleScreenInit(Screen screen) {
        for (Button button : screen.children()) {
            // Every button with this label is changed, not only the first.
            if (QUIT_GAME.equals(button.getMessage())) {
                ((ButtonAccessor) button).setOnPress(pressed -> Minecraft.getInstance().setScreen(new ConfirmScreen(
                        confirmed -> onAnswer(confirmed ? ActionResult.PASS : ActionResult.CANCEL),
                        Component.literal("Quit Game?"),
                        Component.literal("Are you sure you want to quit?"))));
            }
        }
    }

    /**
     * PASS stops the game; CANCEL returns to the title screen and the game runs on.
     */
    public static void onAnswer(ActionResult result) {
        // Any result but PASS goes back to the title screen.
        if (result == ActionResult.PASS) {
            Minecraft.getInstance().stop();
        } else {
            // A new title screen runs the mixin again, so its quit button asks again.
            Minecraft.getInstance().setScreen(new TitleScreen());
        }
    }
}
