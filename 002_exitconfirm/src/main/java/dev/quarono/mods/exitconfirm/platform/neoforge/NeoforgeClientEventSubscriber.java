/*
 * Client-only NeoForge subscriber that runs the mod's client initialization when the client setup
 * event fires.
 */
package dev.quarono.mods.exitconfirm.platform.neoforge;

import dev.quarono.mods.exitconfirm.ExitConfirmation;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * With Dist.CLIENT, this subscriber is registered only on the client, so dedicated servers never
 * call it.
 */
@EventBusSubscriber(modid = "exitconfirm", value = Dist.CLIENT)
public class NeoforgeClientEventSubscriber {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        ExitConfirmation.onInitializeClient();
    }
}
