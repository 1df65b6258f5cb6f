package net.meltero.rp.command;

import com.mojang.brigadier.CommandDispatcher;

import net.meltero.rp.event.CommonEvents;
import net.meltero.rp.network.EndFadePayload;
import net.meltero.rp.network.IdentityNetwork;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

/**
 * Operator-only command that starts a fade to black on every client, then stops the server 420
 * ticks later through the countdown in CommonEvents.
 */
public class EndCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("end")
                .requires(source -> source.hasPermission(4)) // Réservé aux OP
                .executes(context -> {
                    // On envoie le paquet à tout le monde pour lancer le fondu au noir
                    for (ServerPlayer player : context.getSource().getServer().getPlayerList().getPlayers()) {
                        // Each player gets their own packet, so anyone who joins after the command
                        // runs never sees the fade.
                        IdentityNetwork.INSTANCE.send(new EndFadePayload(), PacketDistributor.PLAYER.with(player));
                    }

                    // On lance le compteur de 420 ticks avant l'arrêt du serveur
                    CommonEvents.stopTimer = 420;

                    // Message de confirmation pour toi
                    context.getSource().sendSuccess(() -> Component.literal("§cArrêt dramatique du serveur initié..."), true);
                    // Running the command again resets the countdown to 420 ticks and resends the
                    // fade.
                    return 1;
                })
        );
    }
}
