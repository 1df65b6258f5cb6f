/*
 * Registers a /takename command that stores its argument as the caller's role-play name under
 * "RPName" in persistent player data, then refreshes the display name so the name-format handler
 * applies it at once.
 */
package net.meltero.rp.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class TakeNameCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("takename")
                .then(Commands.argument("nom", StringArgumentType.string())
                        .executes(context -> {

                            // Throws a command syntax error when the source is not a player, such
                            // as the server console, so nothing is stored in that case.
                            ServerPlayer player = context.getSource().getPlayerOrException();
                            // StringArgumentType.string() takes one word or a quoted phrase, so a
                            // name containing spaces must be typed in quotes.
                            String nouveauNom = StringArgumentType.getString(context, "nom");

                            // On sauvegarde le nom
                            player.getPersistentData().putString("RPName", nouveauNom);

                            // On force Minecraft à rafraîchir le nom du joueur (déclenche l'event NameFormat)
                            player.refreshDisplayName();

                            // Message de confirmation au joueur
                            player.sendSystemMessage(Component.literal("§aTon nouveau nom RP est : " + nouveauNom));
                            return 1;
                        })));
    }
}
