/*
 * A message with no fields, sent from server to client to start the client fade. Its unit codec
 * writes no bytes, and decoding returns the single instance built here.
 */
package net.meltero.rp.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record EndFadePayload() implements CustomPacketPayload {
    public static final Type<EndFadePayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("beastrp", "end_fade"));
    public static final StreamCodec<FriendlyByteBuf, EndFadePayload> STREAM_CODEC = StreamCodec.unit(new EndFadePayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
