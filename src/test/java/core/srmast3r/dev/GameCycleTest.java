/*
 * Checks the /game start, pause and resume replies and the reality cycle by running commands on
 * the shared host and waiting for chat, title and HUD lines. waitFor and count look at every line
 * shown since boot, so each expected count includes lines from earlier tests. lastTimer reads the
 * latest mm:ss HUD text. Because both values are zero-padded to the same width, comparing them as
 * strings orders them as times.
 */
package core.srmast3r.dev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.srmast3r.dev.util.ServerScheduler;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.ConsoleHost;

/** One game in one JVM, so the tests run in order: before the start, the start, pause and resume, then the cycle. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameCycleTest {
    @Test
    @Order(1)
    void pauseAndResumeAreRefusedBeforeTheStart() throws Exception {
        ConsoleHost host = TestHost.boot(false);
        host.run("/game pause");
        host.run("/game resume");
        // One refusal from pause and one from resume, with the same message, hence waiting for
        // two.
        TestHost.waitFor("[chat] El juego no está en marcha", 2, 2);
    }

    @Test
    @Order(2)
    void startCountsDownThenStartsTheGameOnce() throws Exception {
        ConsoleHost host = TestHost.boot(false);
        host.run("/game start");
        // The countdown must finish within eight seconds. The last seven chat lines must then be
        // exactly 5 down to 1 and the two start messages, with nothing between them.
        TestHost.waitFor("[chat] ¡Cambio de realidad iniciado!", 1, 8);
        List<String> chat = TestHost.shown().stream().filter(line -> line.startsWith("[chat]")).toList();
        assertEquals(List.of("[chat] 5", "[chat] 4", "[chat] 3", "[chat] 2", "[chat] 1", "[chat] ¡Ya!", "[chat] ¡Cambio de realidad iniciado!"),
                chat.subList(chat.size() - 7, chat.size()));

        host.run("/game start");
        Thread.sleep(1500);
        // After a 1.5 s wait, the line "5" must still appear only once, so the second start began
        // no new countdown.
        assertEquals(1, TestHost.count("[chat] 5"), "a second start while running is ignored");
    }

    @Test
    void scheduledTasksRunOnTheTickThread() throws Exception {
        ConsoleHost host = TestHost.boot(false);
        // host.call returns its callable's result, so this captures the thread the host runs calls
        // on. The scheduled task must complete the future on that same thread within two seconds.
        Thread tickThread = host.call(Thread::currentThread);
        CompletableFuture<Thread> ran = new CompletableFuture<>();
        host.call(() -> {
            ServerScheduler.runLater(host.server, () -> ran.complete(Thread.currentThread()), 1);
            return null;
        });
        assertEquals(tickThread, ran.get(2, TimeUnit.SECONDS));
    }

    @Test
    @Order(3)
    void pauseStopsTheTimeLeftAndResumeGoesOn() throws Exception {
        ConsoleHost host = TestHost.boot(false);
        host.run("/game resume");
        TestHost.waitFor("[chat] El juego no está pausado", 1, 2);
        host.run("/game pause");
        TestHost.waitFor("[chat] Temporizador pausado", 1, 2);
        // Exactly one pause message in the whole run, so the second pause below must be refused
        // and not pause again.
        assertEquals(1, TestHost.count("[chat] ¡Temporizador pausado!"));
        host.run("/game pause");
        TestHost.waitFor("[chat] El juego ya está pausado", 1, 2);

        // Two HUD snapshots more than two seconds apart must show the same mm:ss while paused.
        Thread.sleep(200);
        host.run("hud");
        String paused = lastTimer();
        Thread.sleep(2200);
        host.run("hud");
        assertEquals(paused, lastTimer(), "the time left stands still while paused");

        host.run("/game resume");
        TestHost.waitFor("[chat] ¡Temporizador reanudado!", 1, 2);
        Thread.sleep(2200);
        host.run("hud");
        // Zero-padded mm:ss strings compare like the times they show, so a smaller string means
        // less time left.
        assertTrue(lastTimer().compareTo(paused) < 0, "the time left goes on from the paused value");
    }

    @Test
    @Order(4)
    void theCycleDealsANewRealityAndStartsAgain() throws Exception {
        ConsoleHost host = TestHost.boot(false);
        // Waits up to 22 s for the cycle that test 2 started to end on its own. After that,
        // exactly one "Realidad Modificada" line and one title must have been shown in the whole
        // run.
        TestHost.waitFor("[chat] ¡Nuevo ciclo de realidad iniciado!", 1, 22);
        assertEquals(1, TestHost.count("Realidad Modificada"));
        assertEquals(1, TestHost.count("[title] "));
        Thread.sleep(200);
        host.run("hud");
        assertTrue(TestHost.count("[hud] texture reality-swap:texture/reality_icon.png at (10,10) 32x24") > 0);
        assertTrue(TestHost.count("[hud] text \"Próxima Realidad\"") > 0);
        assertEquals("00:20", lastTimer());
    }

    private static String lastTimer() {
        // Matches lines such as [hud] text "00:20" followed by more text. The prefix up to the
        // opening quote is 12 characters, so substring(12, 17) gives 00:20. With no timer line
        // yet, get(-1) throws.
        List<String> timers = TestHost.shown().stream().filter(line -> line.matches("\\[hud] text \"\\d\\d:\\d\\d\".*")).toList();
        return timers.get(timers.size() - 1).substring(12, 17);
    }
}
