/*
 * Forwards Fabric's common initialization callback, which runs on both client and server, to
 * ExitConfirmation's shared setup.
 */
package dev.quarono.mods.exitconfirm.platform.fabric;

import dev.quarono.mods.exitconfirm.ExitConfirmation;

import net.fabricmc.api.ModInitializer;

public class FabricEntrypoint implements ModInitializer {
    @Override
    public void onInitialize() {
        ExitConfirmation.onInitialize();
    }
}
