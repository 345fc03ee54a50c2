/*
 * Boots the host and checks that loading wired the mod in. /game answers, a HudOverlay listener is
 * registered, the accessor casts on the key and options objects work, and getFov reads 70.0 until
 * ClientRealityState's upside-down flag is set.
 */
package core.srmast3r.dev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.srmast3r.dev.client.ClientRealityState;
import core.srmast3r.dev.mixin.GameOptionsAccessor;
import core.srmast3r.dev.mixin.KeyBindingAccessor;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import org.junit.jupiter.api.Test;

import standin.ConsoleHost;

class ModLoadTest {
    @Test
    void entrypointsRunCommandIsRegisteredAndMixinsAreWoven() throws Exception {
        ConsoleHost host = TestHost.boot(false);

        host.run("/game pause");
        TestHost.waitFor("[chat] El juego no está en marcha", 1, 2);
        assertTrue(HudRenderCallback.EVENT.listeners().stream().anyMatch(HudOverlay.class::isInstance), "client entrypoint ran");

        assertEquals("W", ((KeyBindingAccessor) host.client.field_1690.field_1894).getBoundKey().toString());
        assertEquals("right", ((GameOptionsAccessor) host.client.field_1690).getMainArmOption().method_41753().toString());
        assertEquals(70.0, host.client.field_1773.getFov());
        // Sets the flag directly, without any deal, and leaves it set after the test.
        ClientRealityState.setUpsideDownActive(true);
        assertEquals(260.0, host.client.field_1773.getFov());
    }
}
