/*
 * Holds one static flag for the whole client: the FOV receiver in RealitySWAPClient sets it and
 * MixinGameRenderer reads it.
 */
package core.srmast3r.dev.client;

public class ClientRealityState {
    private static boolean upsideDownActive = false;

    public static boolean isUpsideDownActive() {
        return upsideDownActive;
    }

    public static void setUpsideDownActive(boolean state) {
        upsideDownActive = state;
    }
}
