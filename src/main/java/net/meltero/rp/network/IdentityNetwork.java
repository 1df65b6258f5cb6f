/*
 * Sets up the mod's single message channel and handles identity registration. register() must run
 * before any message is sent. It binds three message types to fixed ids, each encoded by its
 * payload's stream codec and handled on the main thread. The client submits four identity fields,
 * and the server writes them onto an identity card and flags the player as registered. The server
 * can also make the client start its fade or open the registration screen.
 */
package net.meltero.rp.network;

import net.meltero.rp.client.ClientItemHandler;
import net.meltero.rp.item.ModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.SimpleChannel;

public class IdentityNetwork {
public static final SimpleChannel INSTANCE = ChannelBuilder.named(
        ResourceLocation.fromNamespaceAndPath("beastrp", "main"))
        .networkProtocolVersion(1)
        .simpleChannel();

public static void register() {
    // Ids 0, 1 and 2 are how messages are matched on the wire, so client and server must use the
    // same numbers.
    INSTANCE.messageBuilder(SubmitIdentityPayload.class, 0, NetworkDirection.PLAY_TO_SERVER)
            .encoder((p, b) -> SubmitIdentityPayload.STREAM_CODEC.encode(b, p))
            .decoder(SubmitIdentityPayload.STREAM_CODEC::decode)
            .consumerMainThread(IdentityNetwork::handleSubmit)
            .add();

    INSTANCE.messageBuilder(EndFadePayload.class, 1, NetworkDirection.PLAY_TO_CLIENT)
            .encoder((p, b) -> EndFadePayload.STREAM_CODEC.encode(b, p))
            .decoder(EndFadePayload.STREAM_CODEC::decode)
            .consumerMainThread((payload, context) -> {
                ClientItemHandler.startFade();
                context.setPacketHandled(true);
            })
            .add();

    INSTANCE.messageBuilder(OpenRegisterPayload.class, 2, NetworkDirection.PLAY_TO_CLIENT)
            .encoder((p, b) -> OpenRegisterPayload.STREAM_CODEC.encode(b, p))
            .decoder(OpenRegisterPayload.STREAM_CODEC::decode)
            .consumerMainThread((payload, context) -> {
                ClientNetworkHandler.openScreen();
                context.setPacketHandled(true);
            })
            .add();
}

private static void handleSubmit(SubmitIdentityPayload payload, CustomPayloadEvent.Context context) {
    ServerPlayer player = context.getSender();
    // The persistent flag allows registration once per player. A later submission is ignored, but
    // it is still marked handled below.
    if (player != null && !player.getPersistentData().getBoolean("HasRegisteredRP")) {
        CompoundTag tag = new CompoundTag();
        tag.putString("Nom", payload.nom());
        tag.putString("Prenom", payload.prenom());
        tag.putString("Birth", payload.birth());
        tag.putString("Nation", payload.nation());

        ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
        
        // A held stack of several cards gets one split off; a single held card is filled in place
        if (stack.getItem() == ModItems.IDENTITY_CARD.get()) {
            // Example: holding 3 blank cards leaves 2 in hand and adds 1 filled card to the
            // inventory, or drops it when the inventory is full.
            if (stack.getCount() > 1) {
                stack.shrink(1);
                ItemStack newCard = new ItemStack(ModItems.IDENTITY_CARD.get(), 1);
                newCard.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
                if (!player.getInventory().add(newCard)) player.drop(newCard, false);
            } else {
                stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
            }
        } else {
            // With no card in the main hand, a filled card is created anyway, so registration does
            // not need a blank card.
            ItemStack newCard = new ItemStack(ModItems.IDENTITY_CARD.get(), 1);
            newCard.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
            if (!player.getInventory().add(newCard)) player.drop(newCard, false);
        }

        // Set only after a card was filled or given, and only for a non-null sender.
        player.getPersistentData().putBoolean("HasRegisteredRP", true);
    }
    context.setPacketHandled(true);
}

}
