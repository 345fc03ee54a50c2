/*
 * Assigns reality events to players with a shuffle bag. The static block registers six events and
 * shuffles them into pendingEvents, and each executeRandomEvent call takes the first event in the
 * bag, refilling and reshuffling it once it runs empty. currentEvents maps each player's UUID to
 * the event last started for them, so the previous event's removeEffect runs before the next one
 * begins.
 */
package core.srmast3r.dev.reality.events;

import core.srmast3r.dev.reality.RealityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class RealityEventManager {
    private static final List<RealityEvent> events = new ArrayList<>();
    /**
     * One bag is shared by all players, so a draw for one player removes that event for everyone
     * until the next reshuffle.
     */
    private static final List<RealityEvent> pendingEvents = new ArrayList<>();
    private static final Random random = new Random();

    private static final Map<UUID, RealityEvent> currentEvents = new HashMap<>();

    static {
        registerEvent(new TodoEsOroEvent());
        registerEvent(new Gravity());
        registerEvent(new EventoPitufo());
        registerEvent(new KeyRandom());
        registerEvent(new ToyDimensionEvent());
        registerEvent(new UpsideDownReality());
        resetPendingEvents();
    }

    /**
     * An event registered after the static block enters the bag only at its next refill.
     */
    public static void registerEvent(RealityEvent event) {
        events.add(event);
    }

    public static void clearAllActiveEvents() {
        // Only forgets which event each player has; removeEffect is not called, so effects already
        // applied stay on the players.
        currentEvents.clear();
    }

    public static List<RealityEvent> getAllEvents() {
        return events;
    }

    public static RealityEvent getActiveEvent(class_3222 player) {
        return currentEvents.get(player.method_5667());
    }

    private static void resetPendingEvents() {
        pendingEvents.clear();
        pendingEvents.addAll(events);
        Collections.shuffle(pendingEvents, random);
    }

    public static void executeRandomEvent(MinecraftServer server, class_3222 player) {
        if (events.isEmpty()) return;
        // With six events, the seventh call finds the bag empty and reshuffles, so the same event
        // can come up twice in a row across that boundary.
        if (pendingEvents.isEmpty()) resetPendingEvents();

        // Si ya tenía un evento activo, lo quitamos
        RealityEvent past = currentEvents.get(player.method_5667());
        if (past != null) {
            past.removeEffect(player);
        }

        RealityEvent nextEvent = pendingEvents.remove(0);
        nextEvent.execute(server, player);

        // Guardamos el nuevo evento como activo
        currentEvents.put(player.method_5667(), nextEvent);
    }
}
