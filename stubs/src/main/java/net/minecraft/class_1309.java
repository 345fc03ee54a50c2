// Stand-in for Minecraft's LivingEntity (class_1309), written for this mod's calls: status effects and
// attributes.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1294, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_5134, class_1324> attributes = new HashMap<>();

    public class_1309(class_1299<?> type, class_1937 world, double x, double y, double z) {
        super(type, world, x, y, z);
    }

    /**
     * Always replaces any effect of the same type and returns true, unlike the game, which can
     * keep a stronger effect and return false.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean method_6016(class_1294 effect) {
        return effects.remove(effect) != null;
    }

    public Collection<class_1293> effects() {
        return effects.values();
    }

    public class_1324 method_5996(class_5134 attribute) {
        return attributes.computeIfAbsent(attribute, key -> new class_1324(key.defaultValue));
    }
}
