/*
 * Mixin accessor on class_310 that generates a getter for its resourcePackManager field, typed as
 * class_3283.
 */
package core.srmast3r.dev.mixin;

import net.minecraft.class_310;
import net.minecraft.class_3283;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_310.class)
public interface AccessorMinecraftClient {
    @Accessor("resourcePackManager")
    class_3283 getResourcePackManager();
}
