/*
 * Reads all of standard input as commands before any tick runs, so work a command schedules only
 * happens in the tick loop. The printout then gives, for each player, the real name, the display
 * name and each chat line, followed by the open screen's simple class name (or none) and whether
 * the server stopped.
 */
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Plays the host: loads the mod, joins the named players, runs standard input as the first one's commands, then ticks. */
public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        server.start();
        Minecraft client = Minecraft.getInstance();
        // args[0] is required: with no arguments this throws after the server has already started.
        client.join(server, args[0]);
        for (int i = 1; i < args.length; i++) server.join(args[i], false);
        ServerPlayer host = server.getPlayerList().getPlayers().get(0);
        new BufferedReader(new InputStreamReader(System.in, "UTF-8")).lines().filter(line -> !line.isBlank())
                .forEach(line -> server.getCommands().performPrefixedCommand(host.createCommandSourceStack(), line));
        // Runs at most 600 ticks; the isRunning check ends the loop early once a command such as
        // /end stops the server.
        for (int tick = 0; tick < 600 && server.isRunning(); tick++) client.tick();

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            System.out.println(player.getName().getString() + " (shown as " + player.getDisplayName().getString() + ") was told:");
            player.messages.forEach(message -> System.out.println("  " + message.getString()));
        }
        System.out.println("Client screen: " + (client.screen == null ? "none" : client.screen.getClass().getSimpleName()));
        System.out.println("Server stopped: " + !server.isRunning());
    }
}
