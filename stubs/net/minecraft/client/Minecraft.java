// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    private SoundManager soundManager;
    public Screen screen;
    public Player player;
    private MinecraftServer server;

    public static Minecraft getInstance() { return INSTANCE; }
    public MinecraftServer getSingleplayerServer() { return server; }
    public SoundManager getSoundManager() { return soundManager; }

    /** Hosts the server as an operator; the client's player shares the server player's inventory. */
    public Player join(MinecraftServer server, String name) {
        this.server = server;
        screen = null;
        soundManager = new SoundManager();
        ServerPlayer serverPlayer = server.loadPlayer(name);
        player = new Player(new Level(true), serverPlayer);
        server.placeNewPlayer(serverPlayer, true);
        return player;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Screens always get 427 by 240 here; the game uses its scaled window size.
        if (screen != null) screen.init(this, 427, 240);
    }

    /** Ticks the screen and the player, then the integrated server unless a pause screen is open. */
    public void tick() {
        if (screen != null) screen.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        if (screen == null || !screen.isPauseScreen()) server.tick();
    }

    /** Uses the held item here, then on the server. */
    public void useItem() {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(serverPlayer(), InteractionHand.MAIN_HAND));
    }

    /** Uses the held item on another player, here (as this client sees them), then on the server. */
    public void interact(ServerPlayer target) {
        player.interactOn(new Player(player.level(), target), InteractionHand.MAIN_HAND);
        serverPlayer().interactOn(target, InteractionHand.MAIN_HAND);
    }

    /** Whether this client draws that player's name tag. */
    public boolean showsNameTag(ServerPlayer shown) {
        RenderNameTagEvent event = new RenderNameTagEvent(new Player(player.level(), shown));
        MinecraftForge.EVENT_BUS.post(event);
        // Only DENY hides the tag here; the game also checks distance and invisibility.
        return event.getResult() != Event.Result.DENY;
    }

    /** This client's player as the integrated server holds it; null before joining or once gone. */
    public ServerPlayer serverPlayer() { return player == null ? null : server.getPlayerList().getPlayer(player.getUUID()); }
}
