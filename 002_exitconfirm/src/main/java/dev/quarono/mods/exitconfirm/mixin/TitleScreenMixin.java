package dev.quarono.mods.exitconfirm.mixin;

import dev.quarono.mods.exitconfirm.ExitConfirmation;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The one hook that hands the title screen to the shared code; both loaders apply it.
 */
@Mixin(TitleScreen.class)
public abstract class TitleScreenMixin {
    /**
     * At the end of init, when the buttons are in place.
     */
    @Inject(method = "init()V", at = @At("TAIL"))
    private void exitconfirm$onInit(CallbackInfo info) {
        // The cast through Object is needed because this mixin class does not extend Screen.
        ExitConfirmation.onTitleScreenInit((Screen) (Object) this);
    }
}
