// Stand-in for the game's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    public FriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }

    public void writeUtf(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // Four-byte length prefix here; the game writes a VarInt.
        writeInt(bytes.length);
        writeBytes(bytes);
    }

    public String readUtf() { return readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }
}
