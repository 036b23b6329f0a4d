/*
 * Mixin accessor that lets other code swap the press callback of an existing Button; @Mutable
 * allows writing the final field.
 */
package dev.quarono.mods.exitconfirm.mixin.accessor;

import net.minecraft.client.gui.components.Button;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Button.class)
public interface ButtonAccessor {
    @Mutable
    @Accessor
    void setOnPress(Button.OnPress press);
}
