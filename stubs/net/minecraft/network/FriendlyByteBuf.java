// Stand-in for the Minecraft class net.minecraft.network.FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** Wraps a Netty buffer, as the real one does; only the calls the mod makes are passed on. */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public ByteBuf writeInt(int value) {
        return source.writeInt(value);
    }

    public int readInt() {
        return source.readInt();
    }
}
