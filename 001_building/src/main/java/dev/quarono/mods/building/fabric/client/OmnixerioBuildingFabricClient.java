/*
 * Fabric client entry point; onInitializeClient runs at client startup and does nothing.
 */
package dev.quarono.mods.building.fabric.client;

import net.fabricmc.api.ClientModInitializer;

@SuppressWarnings("unused")
public final class OmnixerioBuildingFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
