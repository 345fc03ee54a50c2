// Stand-in for Minecraft's GameRenderer (class_757): getFov returns the FOV option.
package net.minecraft;

public class class_757 {
    private final class_310 client;

    public class_757(class_310 client) {
        this.client = client;
    }

    public double getFov() {
        return client.field_1690.fov.method_41753();
    }
}
