// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    /**
     * The id is ignored and messages are keyed by class alone, so registering a class again
     * replaces it.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, direction);
    }

    /** Writes the message, reads it back and hands it to its consumer on the receiving side. */
    @SuppressWarnings("unchecked")
    public <M> void send(M message, PacketDistributor.PacketTarget target) {
        ServerPlayer receiver = target.player();
        NetworkDirection direction = receiver == null ? NetworkDirection.PLAY_TO_SERVER : NetworkDirection.PLAY_TO_CLIENT;
        MessageBuilder<M> registration = (MessageBuilder<M>) messages.get(message.getClass());
        if (registration == null || registration.direction != direction) {
            throw new IllegalStateException(message.getClass().getSimpleName() + " is not registered for " + direction);
        }
        ServerPlayer clientPlayer = Minecraft.getInstance().serverPlayer();
        if (clientPlayer == null || receiver != null && receiver != clientPlayer) return; // no client for that player here
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        registration.encoder.accept(message, buffer);
        // Delivers at once on the caller's thread with no network, unlike Forge, which queues
        // consumerMainThread handlers on the receiving side's main thread.
        registration.consumer.accept(registration.decoder.apply(buffer), new CustomPayloadEvent.Context(receiver == null ? clientPlayer : null));
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, CustomPayloadEvent.Context> consumer;

        MessageBuilder(SimpleChannel channel, Class<M> type, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> consumer) { this.consumer = consumer; return this; }
        public void add() { channel.messages.put(type, this); }
    }
}
