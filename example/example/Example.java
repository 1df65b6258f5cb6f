package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Plays the host: starts the stand-in game, loads the mod, joins the players named on the command
 * line (the first is the client's player, an operator), runs each line of standard input as that
 * player's command, then ticks until the server stops or 600 ticks pass.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        server.start();
        Minecraft client = Minecraft.getInstance();
        client.join(server, args[0]);
        for (int i = 1; i < args.length; i++) server.join(args[i], false);
        ServerPlayer host = server.getPlayerList().getPlayers().get(0);

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) server.getCommands().performPrefixedCommand(host.createCommandSourceStack(), line);
        }
        for (int tick = 0; tick < 600 && server.isRunning(); tick++) client.tick();

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            System.out.println(player.getName().getString() + " (shown as " + player.getDisplayName().getString() + ") was told:");
            for (Component message : player.messages) System.out.println("  " + message.getString());
        }
        System.out.println("Client screen: " + (client.screen == null ? "none" : client.screen.getClass().getSimpleName()));
        System.out.println("Server stopped: " + !server.isRunning());
    }
}
