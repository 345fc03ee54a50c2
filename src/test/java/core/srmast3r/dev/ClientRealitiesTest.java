/*
 * Drives the client-side realities through the one shared host and checks what the client ends up
 * with. dealUntil deals until a reality of the wanted type is active, and dealAway deals until it
 * is replaced. Each test sleeps briefly after a deal before it reads client state. The checks
 * compare Arrays.toString of the bound keys with fixed strings, count shown HUD and overlay lines,
 * and round-trip each payload codec. State left by one test, such as the Z binding set in
 * rebindForward, carries into the rest.
 */
package core.srmast3r.dev;

import static org.junit.jupiter.api.Assertions.assertEquals;

import core.srmast3r.dev.network.FovPayload;
import core.srmast3r.dev.network.RealitySwapNetwork;
import core.srmast3r.dev.network.ScrambleKeysPayload;
import core.srmast3r.dev.network.TimerPayload;
import core.srmast3r.dev.network.ToyPackPayload;
import core.srmast3r.dev.reality.events.KeyRandom;
import core.srmast3r.dev.reality.events.ToyDimensionEvent;
import core.srmast3r.dev.reality.events.UpsideDownReality;

import java.io.File;
import java.util.Arrays;

import net.minecraft.class_2540;
import net.minecraft.class_3675;
import net.minecraft.class_9139;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ConsoleHost;

class ClientRealitiesTest {
    /**
     * Expected bindings once rebindForward has set Z. Every restore check compares with this, so a
     * restore must bring back Z and not some fixed set of keys.
     */
    private static final String BOUND = "[key.forward=Z, key.left=A, key.back=S, key.right=D, key.jump=key 32]";

    /** Steve has moved forward to Z before any reality is dealt. */
    @BeforeAll
    static void rebindForward() throws Exception {
        // boot creates the host only on its first call in the JVM; later calls return that same
        // host, whatever flag they pass.
        ConsoleHost host = TestHost.boot(false);
        host.call(() -> {
            host.client.field_1690.field_1894.method_1422(class_3675.method_15985('Z', -1));
            return null;
        });
    }

    @Test
    void modoZurdoRebindsToUhjkAndRestoresTheRealKeys() throws Exception {
        ConsoleHost host = TestHost.dealUntil(KeyRandom.class);
        Thread.sleep(200);
        assertEquals("[key.forward=U, key.left=H, key.back=J, key.right=K, key.jump=key 32]", Arrays.toString(host.client.field_1690.field_1839));
        assertEquals("left", host.client.field_1690.mainArm.method_41753().toString());
        host.run("hud");
        // count covers every line shown since boot, so a second hud render while KeyRandom is
        // active would double these counts.
        for (String letter : new String[] {"u", "h", "j", "k"}) {
            assertEquals(1, TestHost.count("[hud] texture reality-swap:texture/letra-" + letter + ".png at"), letter);
        }
        assertEquals(0, TestHost.count("MISSING"));

        TestHost.dealAway();
        Thread.sleep(200);
        assertEquals(BOUND, Arrays.toString(host.client.field_1690.field_1839), "the player's own key comes back");
        assertEquals("right", host.client.field_1690.mainArm.method_41753().toString());

        // Two scrambles and then one restore must still give BOUND, so the second scramble must
        // not replace the saved keys with already scrambled ones.
        host.call(() -> {
            RealitySwapNetwork.sendScrambleKeys(host.steve);
            RealitySwapNetwork.sendScrambleKeys(host.steve);
            RealitySwapNetwork.sendRestoreKeys(host.steve);
            return null;
        });
        Thread.sleep(200);
        assertEquals(BOUND, Arrays.toString(host.client.field_1690.field_1839), "a second scramble still restores the real keys");
    }

    @Test
    void dimensionDeJugueteEnablesEveryPackOnce() throws Exception {
        // The two empty zips ensure packs exist. The expected number comes from list(), so files
        // left by earlier runs are counted as well.
        File packs = new File("run/resourcepacks");
        packs.mkdirs();
        new File(packs, "toy-a.zip").createNewFile();
        new File(packs, "toy-b.zip").createNewFile();
        TestHost.dealUntil(ToyDimensionEvent.class);
        TestHost.waitFor("[overlay] Todos los texture packs activados (" + packs.list().length + ")", 1, 2);
        // dealUntil always deals at least once, so this gives a second ToyDimensionEvent, which
        // must report that every pack was already on.
        TestHost.dealUntil(ToyDimensionEvent.class);
        TestHost.waitFor("[overlay] Todos los texture packs ya estaban activados", 1, 2);
    }

    @Test
    void mundoInvertidoTurnsTheFovTo260AndBack() throws Exception {
        ConsoleHost host = TestHost.dealUntil(UpsideDownReality.class);
        Thread.sleep(200);
        assertEquals(260.0, host.client.field_1773.getFov());
        TestHost.dealAway();
        Thread.sleep(200);
        assertEquals(70.0, host.client.field_1773.getFov());
    }

    @Test
    void payloadCodecsReadBackWhatTheyWrite() {
        assertEquals(new TimerPayload(123, true), roundTrip(TimerPayload.CODEC, new TimerPayload(123, true)));
        assertEquals(new FovPayload(259.5f), roundTrip(FovPayload.CODEC, new FovPayload(259.5f)));
        assertEquals(new ScrambleKeysPayload(true), roundTrip(ScrambleKeysPayload.CODEC, new ScrambleKeysPayload(true)));
        assertEquals(new ToyPackPayload(false), roundTrip(ToyPackPayload.CODEC, new ToyPackPayload(false)));
    }

    /**
     * Writes and reads one buffer with flip() between; the check then rests on the payload
     * records' equals.
     */
    private static <T> T roundTrip(class_9139<class_2540, T> codec, T payload) {
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        return codec.decode(buf.flip());
    }
}
