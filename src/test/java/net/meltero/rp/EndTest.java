/*
 * Tests the /end command end to end. An operator's use returns 1, opens the fade screen on the
 * hosting client, sends a red notice and stops the server exactly 420 ticks later. The same
 * command from a player who joined only on the server returns 0 and changes nothing. The screen
 * test samples the drawn output and the played sounds at fixed ticks.
 */
package net.meltero.rp;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.meltero.rp.client.EndFadeScreen;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

class EndTest extends GameTest {
    GuiGraphics render() {
        GuiGraphics graphics = new GuiGraphics();
        client.screen.render(graphics, 0, 0, 0);
        return graphics;
    }

    long played(SoundEvent sound) { return client.getSoundManager().played.stream().filter(s -> s.sound() == sound).count(); }

    @Test
    void endFadesClientsThenStopsTheServer() {
        ServerPlayer alice = onServer(client.join(server, "Alice"));
        server.join("Bob", false);
        assertEquals(1, run(alice, "/end"));
        assertInstanceOf(EndFadeScreen.class, client.screen);
        assertEquals("§cArrêt dramatique du serveur initié...", told(alice));
        // 419 ticks keep the server up and the 420th stops it, which pins the delay to the exact
        // tick.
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
        // Waits the full 420 ticks the operator case needs, so a stop scheduled late would still
        // show up.
        ticks(420);
        assertTrue(server.isRunning());
    }

    @Test
    void endScreenFadesThenTypesWithSounds() {
        run(onServer(client.join(server, "Alice")), "end");
        Screen screen = client.screen;
        ticks(30);
        // After 30 ticks, the first fill covers the whole 427x240 screen and the second is a bar
        // 18 pixels tall across the top.
        assertArrayEquals(new int[] { 0, 0, 427, 240, 0x7FFFFFFF }, render().fills.get(0));
        assertArrayEquals(new int[] { 0, 0, 427, 18, 0xFF000000 }, render().fills.get(1));
        ticks(31);
        // Through tick 61 nothing is typed and no sound plays; tick 62 brings the first letter and
        // exactly one click.
        assertTrue(client.getSoundManager().played.isEmpty() && render().strings.isEmpty());
        ticks(1);
        assertEquals(1, played(SoundEvents.UI_BUTTON_CLICK.value()));
        assertEquals("M", render().strings.get(0).text());
        // Escape returns false and leaves the same screen open, so the sequence cannot be
        // dismissed.
        assertFalse(screen.keyPressed(256, 0, 0));
        assertSame(screen, client.screen);

        // Brings the total to 330 ticks, when one explosion has played; at 390 there have been
        // three.
        ticks(330 - 62);
        assertEquals(1, played(SoundEvents.GENERIC_EXPLODE.value()));
        ticks(60);
        assertEquals(3, played(SoundEvents.GENERIC_EXPLODE.value()));
        String shown = render().strings.stream().map(t -> t.text().replace("§o", "")).reduce("", String::concat);
        // One click per shown character except spaces, counted after the §o codes are removed.
        assertEquals(shown.replace(" ", "").length(), played(SoundEvents.UI_BUTTON_CLICK.value()));
        ticks(30); // the mod's countdown is shared by every server: let it end with this one
    }
}
