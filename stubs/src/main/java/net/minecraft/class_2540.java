// Stand-in for Minecraft's PacketByteBuf (class_2540): written, then flipped and read back in order.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
    /**
     * Fixed at 1024 bytes and readable only after flip(); the game's buffer grows and needs no
     * flip.
     */
    private final ByteBuffer data = ByteBuffer.allocate(1024);

    public class_2540 method_52941(float value) {
        data.putFloat(value);
        return this;
    }

    public class_2540 method_52964(boolean value) {
        data.put((byte) (value ? 1 : 0));
        return this;
    }

    public class_2540 method_53002(int value) {
        data.putInt(value);
        return this;
    }

    public float readFloat() {
        return data.getFloat();
    }

    public boolean readBoolean() {
        return data.get() != 0;
    }

    public int readInt() {
        return data.getInt();
    }

    public class_2540 flip() {
        data.flip();
        return this;
    }

    public int readableBytes() {
        return data.remaining();
    }
}
