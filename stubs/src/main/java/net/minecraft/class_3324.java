// Stand-in for Minecraft's PlayerManager (class_3324), written for this mod's calls.
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_3324 {
    private final List<class_3222> players = new CopyOnWriteArrayList<>();

    public List<class_3222> method_14571() {
        return players;
    }

    public void method_43514(class_2561 message, boolean overlay) {
        // Only players receive it here; the game also logs broadcasts to the server console.
        players.forEach(player -> player.method_7353(message, overlay));
    }

    public class_3222 method_14602(UUID uuid) {
        return players.stream().filter(player -> player.method_5667().equals(uuid)).findFirst().orElse(null);
    }
}
