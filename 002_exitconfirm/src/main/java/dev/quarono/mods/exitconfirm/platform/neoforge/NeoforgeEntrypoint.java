/*
 * NeoForge loads this class for mod id exitconfirm and runs the common initialization from its
 * constructor.
 */
package dev.quarono.mods.exitconfirm.platform.neoforge;

import dev.quarono.mods.exitconfirm.ExitConfirmation;

import net.neoforged.fml.common.Mod;

@Mod("exitconfirm")
public class NeoforgeEntrypoint {
    public NeoforgeEntrypoint() {
        ExitConfirmation.onInitialize();
    }
}
