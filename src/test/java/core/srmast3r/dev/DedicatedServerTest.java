/*
 * Deals each of the three client realities in and then away on the host. Each of their payload ids
 * must then have been shown going to Steve at least twice, once on apply and once on removal.
 */
package core.srmast3r.dev;

import static org.junit.jupiter.api.Assertions.assertTrue;

import core.srmast3r.dev.reality.events.KeyRandom;
import core.srmast3r.dev.reality.events.ToyDimensionEvent;
import core.srmast3r.dev.reality.events.UpsideDownReality;

import org.junit.jupiter.api.Test;

class DedicatedServerTest {
    @Test
    void theClientRealitiesSendTheirPayloadsFromADedicatedServer() throws Exception {
        // The dedicated flag takes effect only if no earlier test in this JVM has booted the host.
        TestHost.boot(true);
        TestHost.dealUntil(KeyRandom.class);
        TestHost.dealUntil(ToyDimensionEvent.class);
        TestHost.dealUntil(UpsideDownReality.class);
        TestHost.dealAway();
        for (String payload : new String[] {"scramble_keys", "toy_pack", "fov_update"}) {
            assertTrue(TestHost.count("[payload] reality-swap:" + payload + " to Steve") >= 2, payload + " sent on apply and on removal");
        }
    }
}
