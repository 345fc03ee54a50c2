// Stand-in for Minecraft's World (class_1937): a flat block world, stone below y 64 and air above,
// its entities, explosions and sounds, the last two printed as what they are.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

import standin.ConsoleHost;

public class class_1937 {
    public enum class_7867 { field_40888, field_40890 }

    private final MinecraftServer server;
    private final Map<class_2338, class_2248> blocks = new ConcurrentHashMap<>();
    protected final List<class_1297> entities = new CopyOnWriteArrayList<>();

    public class_1937(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_2248 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, pos.method_10264() < 64 ? class_2246.field_10340 : class_2246.field_10124);
    }

    public boolean method_8501(class_2338 pos, class_2248 state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    void remove(class_1297 entity) {
        entities.remove(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && box.contains(entity.method_19538()) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    /**
     * Only prints a line here; the game's explosion also damages entities and breaks blocks, which
     * this stub leaves untouched.
     */
    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 sourceType) {
        ConsoleHost.show("[explosion] power " + power + " (" + (sourceType == class_7867.field_40888 ? "none" : "mob") + ") at " + new class_243(x, y, z));
    }

    /**
     * The excepted entity is ignored here; the game sends the sound to every nearby player except
     * that one.
     */
    public void method_43128(class_1297 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        ConsoleHost.show("[sound] " + sound + " (" + category + ", volume " + volume + ", pitch " + pitch + ") at " + new class_243(x, y, z));
    }
}
