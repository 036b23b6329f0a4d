/*
 * Forwards Fabric's client-only initialization callback to the shared ExitConfirmation client
 * setup.
 */
package dev.quarono.mods.exitconfirm.platform.fabric;

import dev.quarono.mods.exitconfirm.ExitConfirmation;

import net.fabricmc.api.ClientModInitializer;

public class FabricClientEntrypoint implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ExitConfirmation.onInitializeClient();
    }
}
