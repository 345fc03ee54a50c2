/*
 * Wraps the return value of class_757's getFov, replacing it while ClientRealityState's flag is
 * set.
 */
package core.srmast3r.dev.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import core.srmast3r.dev.client.ClientRealityState;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_757.class)
public abstract class MixinGameRenderer {
    @ModifyReturnValue(method = "getFov", at = @At("RETURN"))
    private double overrideFov(double originalFov) {
        if (ClientRealityState.isUpsideDownActive()) {
            // The float 260 widens to 260.0, the same value at which the FOV receiver turns the
            // flag on.
            return 260f;
        }
        return originalFov;
    }
}
