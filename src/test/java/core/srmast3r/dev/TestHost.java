package core.srmast3r.dev;

import static org.junit.jupiter.api.Assertions.fail;

import core.srmast3r.dev.reality.RealityEvent;
import core.srmast3r.dev.reality.events.RealityEventManager;

import java.util.ArrayList;
import java.util.List;

import standin.ConsoleHost;

/** Boots the mod the way the console start does, once per test JVM, and reads what Steve was shown. */
final class TestHost {
    private static ConsoleHost host;

    static synchronized ConsoleHost boot(boolean dedicated) throws Exception {
        if (host == null) host = new ConsoleHost(dedicated);
        return host;
    }

    /** Deals from the deck, as the end of a cycle does, until Steve has a new reality of that type. */
    static ConsoleHost dealUntil(Class<? extends RealityEvent> type) throws Exception {
        ConsoleHost host = boot(false);
        host.call(() -> {
            for (int deals = 0; deals == 0 || !type.isInstance(RealityEventManager.getActiveEvent(host.steve)); deals++) {
                if (deals == 12) fail("Two decks dealt without a " + type.getSimpleName());
                RealityEventManager.executeRandomEvent(host.server, host.steve);
            }
            return null;
        });
        return host;
    }

    /** Deals until Steve has another reality than the one he has, so that this one is removed. */
    static void dealAway() throws Exception {
        ConsoleHost host = boot(false);
        host.call(() -> {
            RealityEvent before = RealityEventManager.getActiveEvent(host.steve);
            while (RealityEventManager.getActiveEvent(host.steve) == before) RealityEventManager.executeRandomEvent(host.server, host.steve);
            return null;
        });
    }

    static List<String> shown() {
        synchronized (ConsoleHost.shown()) {
            return new ArrayList<>(ConsoleHost.shown());
        }
    }

    static long count(String text) {
        return shown().stream().filter(line -> line.contains(text)).count();
    }

    /** Waits until the text has been shown at least that many times in all. */
    static void waitFor(String text, long times, double seconds) throws InterruptedException {
        long until = System.currentTimeMillis() + (long) (seconds * 1000);
        while (count(text) < times) {
            if (System.currentTimeMillis() > until) fail("Not shown " + times + " times in " + seconds + " s: " + text);
            Thread.sleep(20);
        }
    }
}
