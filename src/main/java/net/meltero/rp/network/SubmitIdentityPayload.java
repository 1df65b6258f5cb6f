/*
 * Carries the four identity fields a client submits to the server to be written onto its identity
 * card.
 */
package net.meltero.rp.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SubmitIdentityPayload(String nom, String prenom, String birth, String nation) implements CustomPacketPayload {
    public static final Type<SubmitIdentityPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("beastrp", "submit_identity"));
    /**
     * Fields are written and read as length-prefixed UTF-8 strings in the same order: nom, prenom,
     * birth, nation. Reordering only one side would swap the values on arrival.
     */
    public static final StreamCodec<FriendlyByteBuf, SubmitIdentityPayload> STREAM_CODEC = StreamCodec.of(
            (buf, payload) -> {
                buf.writeUtf(payload.nom());
                buf.writeUtf(payload.prenom());
                buf.writeUtf(payload.birth());
                buf.writeUtf(payload.nation());
            },
            buf -> new SubmitIdentityPayload(buf.readUtf(), buf.readUtf(), buf.readUtf(), buf.readUtf())
    );

    @Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
