/*
 * Mixin accessor on class_315 exposing its mainArm option, which KeyRandomClient reads and sets
 * when it scrambles and restores keys.
 */
package core.srmast3r.dev.mixin;

import net.minecraft.class_1306;
import net.minecraft.class_315;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_315.class)
public interface GameOptionsAccessor {
    @Accessor("mainArm")
    class_7172<class_1306> getMainArmOption();
}
