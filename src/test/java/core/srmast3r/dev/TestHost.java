package core.srmast3r.dev;

import static org.junit.jupiter.api.Assertions.fail;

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
