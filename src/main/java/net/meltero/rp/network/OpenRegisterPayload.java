/*
 * A message with no fields that makes the client open the identity registration screen. Its unit
 * codec works on a plain ByteBuf, writes no bytes and decodes to the single instance.
 */
package net.meltero.rp.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record OpenRegisterPayload() implements CustomPacketPayload {
    public static final Type<OpenRegisterPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("beastrp", "open_register"));
    public static final StreamCodec<ByteBuf, OpenRegisterPayload> STREAM_CODEC = StreamCodec.unit(new OpenRegisterPayload());

    @Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
