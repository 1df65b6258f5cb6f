package net.meltero.rp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.meltero.rp.client.EndFadeScreen;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;

class EndTest extends GameTest {
    void ticks(int count) {
        for (int i = 0; i < count; i++) client.tick();
    }

    GuiGraphics render() {
        GuiGraphics graphics = new GuiGraphics();
        client.screen.render(graphics, 0, 0, 0);
        return graphics;
    }

    @Test
    void endFadesClientsThenStopsTheServer() {
        ServerPlayer alice = onServer(client.join(server, "Alice"));
        server.join("Bob", false);
        assertEquals(1, run(alice, "/end"));
        assertInstanceOf(EndFadeScreen.class, client.screen);
        assertEquals("§cArrêt dramatique du serveur initié...", lastMessage(alice));
        ticks(419);
        assertTrue(server.isRunning());
        ticks(1);
        assertFalse(server.isRunning());
    }

    @Test
    void onlyOperatorsCanEnd() {
        client.join(server, "Alice");
        assertEquals(0, run(server.join("Bob", false), "end"));
        assertFalse(client.screen instanceof EndFadeScreen);
        ticks(420);
        assertTrue(server.isRunning());
    }

    @Test
    void endScreenFadesThenTypesWithSounds() {
        run(onServer(client.join(server, "Alice")), "end");
        Screen screen = client.screen;
        List<SimpleSoundInstance> played = client.getSoundManager().played;
        ticks(30);
        assertArrayEquals(new int[] { 0, 0, 427, 240, 0x7FFFFFFF }, render().fills.get(0));
        assertArrayEquals(new int[] { 0, 0, 427, 18, 0xFF000000 }, render().fills.get(1));
        ticks(31);
        assertTrue(played.isEmpty() && render().strings.isEmpty());
        ticks(1);
        assertEquals(SoundEvents.UI_BUTTON_CLICK.value(), played.get(0).sound());
        assertEquals("M", render().strings.get(0).text());

        assertFalse(screen.keyPressed(256, 0, 0));
        assertSame(screen, client.screen);

        ticks(330 - 62);
        assertEquals(1, played.stream().filter(s -> s.sound() == SoundEvents.GENERIC_EXPLODE.value()).count());
        ticks(60);
        assertEquals(3, played.stream().filter(s -> s.sound() == SoundEvents.GENERIC_EXPLODE.value()).count());
        String shown = render().strings.stream().map(t -> t.text().replace("§o", "")).reduce("", String::concat);
        assertEquals(shown.replace(" ", "").length(), played.stream().filter(s -> s.sound() == SoundEvents.UI_BUTTON_CLICK.value()).count());
        ticks(30); // the countdown is the mod's own, shared by every server: let it end with this one
    }
}
