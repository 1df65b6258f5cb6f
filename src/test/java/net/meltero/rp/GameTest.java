/*
 * Base class for the game tests. The static block loads the mod for the client side once, when the
 * class loads, and turns a load failure into an initializer error, so every test class fails at
 * once. JUnit builds one instance per test method, so each test gets its own server while all
 * tests share the one client singleton. The helpers look up beastrp items by path, map a client
 * player to its server copy by UUID, run a command as a player, read the last chat line and
 * advance the client a given number of ticks.
 */
package net.meltero.rp;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod once, as the game does; each test gets a started server. */
abstract class GameTest {
    static {
        try {
            ModLoader.load(Dist.CLIENT);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final MinecraftServer server = new MinecraftServer();
    final Minecraft client = Minecraft.getInstance();

    GameTest() { server.start(); }

    static Item item(String name) { return ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("beastrp", name)); }
    ServerPlayer onServer(Player player) { return server.getPlayerList().getPlayer(player.getUUID()); }
    int run(ServerPlayer player, String command) { return server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command); }
    /**
     * Throws when the player has received no message, because the index becomes -1.
     */
    static String told(Player player) { return player.messages.get(player.messages.size() - 1).getString(); }

    void ticks(int count) {
        for (int i = 0; i < count; i++) client.tick();
    }

    /** Types the values into the open screen's fields, then presses the button. */
    void fill(String button, String... values) {
        var widgets = client.screen.children();
        // Values go into the first children in order, so that many leading widgets must be
        // EditBoxes; otherwise the cast fails.
        for (int i = 0; i < values.length; i++) ((EditBox) widgets.get(i)).setValue(values[i]);
        // The label must match exactly; orElseThrow fails the test when no button has it.
        widgets.stream().filter(w -> w instanceof Button b && b.getMessage().getString().equals(button)).map(Button.class::cast).findFirst().orElseThrow().onPress();
    }
}
