/*
 * Entry point Fabric runs at mod load; onInitialize only delegates to OmnixerioBuilding.init.
 */
package dev.quarono.mods.building.fabric;

import dev.quarono.mods.building.OmnixerioBuilding;

import net.fabricmc.api.ModInitializer;

@SuppressWarnings("unused")
public final class OmnixerioBuildingFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        OmnixerioBuilding.init();
    }
}
