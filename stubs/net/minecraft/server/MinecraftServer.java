// Stand-in for the game's server.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final Level overworld = new Level(false);
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    private final Map<String, ServerPlayer> savedPlayers = new HashMap<>();
    private final Set<String> ops = new HashSet<>();
    private boolean running;

    public void start() {
        running = true;
        ServerLifecycleHooks.handleServerAboutToStart(this);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    public ServerPlayer join(String name, boolean op) { return placeNewPlayer(loadPlayer(name), op); }

    /** The player as saved from an earlier login, or a new one. */
    public ServerPlayer loadPlayer(String name) { return savedPlayers.computeIfAbsent(name, n -> new ServerPlayer(this, n)); }

    public ServerPlayer placeNewPlayer(ServerPlayer player, boolean op) {
        if (op) ops.add(player.getName().getString());
        playerList.getPlayers().add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void leave(ServerPlayer player) { playerList.getPlayers().remove(player); }

    public void tick() {
        if (!running) return;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.START));
        for (ServerPlayer player : List.copyOf(playerList.getPlayers())) {
            // START and END come back to back, with no player update between them as in the game.
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Phase.END, player));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.END));
    }

    /**
     * Only clears the flag; waitForServer is ignored, whereas the game can wait for its thread.
     */
    public void halt(boolean waitForServer) { running = false; }
    public boolean isRunning() { return running; }
    /**
     * Every op gets level 4 here; the game uses each op's own level.
     */
    public int getProfilePermissions(ServerPlayer player) { return ops.contains(player.getName().getString()) ? 4 : 0; }
    public Level overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
    public Commands getCommands() { return commands; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, null, 4); }
    public void sendSystemMessage(Component message) { System.out.println("[Server] " + message.getString()); }
}
