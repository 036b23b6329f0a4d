/*
 * Starts host.Launcher in a child JVM under each loader with this module's classes as the mod,
 * types button labels into its standard input, and matches the printed lines in order. Under
 * Fabric it checks the order of the entry points and that Quit Game needs a Yes before the game
 * stops. Under NeoForge it checks that construction comes before both inits.
 */
package dev.quarono.mods.exitconfirm;

import static org.junit.jupiter.api.Assertions.assertLinesMatch;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExitConfirmationTest {
    private static final String TITLE_SCREEN = "screen Minecraft [Quit Game]";
    private static final String CONFIRM_SCREEN = "screen Quit Game? [Yes] [No]";

    // The README's start, in a JVM of its own, with this module's classes as the mod and the input's buttons pressed.
    static List<String> launch(String loader, String input) throws Exception {
        // No datagen argument is passed, so the child goes on to run the client and reads the
        // button presses from its input.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "host.Launcher", loader, "target/classes")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Each line names one button to press, e.g. "Quit Game\nNo\n" presses Quit Game and then
        // No. Closing the stream afterwards ends the input.
        process.getOutputStream().write(input.getBytes());
        process.getOutputStream().close();
        return new String(process.getInputStream().readAllBytes()).lines().toList();
    }

    @Test
    void fabricStartAppliesTheMixinAndQuitGameAsksFirst() throws Exception {
        assertLinesMatch(List.of(
                "main entrypoint dev.quarono.mods.exitconfirm.platform.fabric.FabricEntrypoint",
                "Exit Confirmation: common init",
                "client entrypoint dev.quarono.mods.exitconfirm.platform.fabric.FabricClientEntrypoint",
                "Exit Confirmation: client init",
                TITLE_SCREEN, CONFIRM_SCREEN,
                // "No" returns to the title screen and the game runs on; "Yes" stops it.
                TITLE_SCREEN, CONFIRM_SCREEN,
                "Stopping!"), launch("fabric", "Quit Game\nNo\nQuit Game\nYes\n"));
    }

    @Test
    void neoforgeStartRunsCommonThenClientInit() throws Exception {
        assertLinesMatch(List.of(
                "constructing mod dev.quarono.mods.exitconfirm.platform.neoforge.NeoforgeEntrypoint",
                "Exit Confirmation: common init",
                "Exit Confirmation: client init",
                TITLE_SCREEN, CONFIRM_SCREEN,
                "Stopping!"), launch("neoforge", "Quit Game\nYes\n"));
    }
}
