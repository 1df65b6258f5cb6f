/*
 * Tests the identity card flow. A first login gives one blank card and opens the register form on
 * each login until the player registers. The form's "Valider et Signer" button writes Nom, Prenom,
 * Birth and Nation into the held card's custom data and sets HasRegisteredRP, or gives a new
 * filled card when no card is held. An empty Nom or Prenom keeps the form open and changes
 * nothing. Using a signed card opens a view screen that lists its values. Helpers count cards,
 * read a card's Nom and read the registered flag.
 */
package net.meltero.rp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.meltero.rp.client.IdentityRegisterScreen;
import net.meltero.rp.client.IdentityViewScreen;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

class IdentityCardTest extends GameTest {
    static long cards(Player player) { return player.getInventory().items.stream().filter(s -> s.is(item("identity_card"))).count(); }
    /**
     * Gives null when the card has no custom data at all, so null here means a blank card.
     */
    static String nom(ItemStack card) { return card.get(DataComponents.CUSTOM_DATA) == null ? null : card.get(DataComponents.CUSTOM_DATA).copyTag().getString("Nom"); }
    static boolean registered(ServerPlayer player) { return player.getPersistentData().getBoolean("HasRegisteredRP"); }

    /** Renders the open screen and checks that the background is drawn once, first, and a widget last. */
    GuiGraphics render() {
        GuiGraphics graphics = new GuiGraphics();
        client.screen.render(graphics, 0, 0, 0);
        // A fill counts as the background when its width and height equal the screen's; with the
        // 427x240 screen that is the fill from 0,0 to 427,240.
        assertEquals(1, graphics.fills.stream().filter(f -> f[2] - f[0] == client.screen.width && f[3] - f[1] == client.screen.height).count());
        assertEquals(client.screen.width, graphics.fills.get(0)[2]);
        assertEquals(0xFF000000, graphics.fills.get(graphics.fills.size() - 1)[4]);
        return graphics;
    }

    /** Closes the form opened at login, uses the held blank card and fills the form it opens. */
    Player fillCard(String... values) {
        Player alice = client.join(server, "Alice");
        // Login has already opened the form, so it is closed first to prove that useItem opens
        // one.
        client.setScreen(null);
        // Uses the selected slot, which holds the blank card from the first login.
        client.useItem();
        assertInstanceOf(IdentityRegisterScreen.class, client.screen);
        fill("Valider et Signer", values);
        return alice;
    }

    @Test
    void firstLoginGivesOneBlankCard() {
        ServerPlayer bob = server.join("Bob", false);
        assertEquals(1, cards(bob));
        // The first-login card goes into the selected slot and carries no Nom.
        assertNull(nom(bob.getInventory().getSelected()));
        server.leave(bob);
        server.join("Bob", false);
        // Rejoining adds no second card.
        assertEquals(1, cards(bob));
    }

    @Test
    void formSignsTheHeldCard() {
        Player alice = fillCard("Dupont", "Jean", "01/02/1990", "Française");
        assertNull(client.screen);
        var tag = alice.getInventory().getSelected().get(DataComponents.CUSTOM_DATA).copyTag();
        assertEquals(List.of("Dupont", "Jean", "01/02/1990", "Française"), List.of(tag.getString("Nom"), tag.getString("Prenom"), tag.getString("Birth"), tag.getString("Nation")));
        assertEquals(1, cards(alice));
        assertTrue(registered(onServer(alice)));

        alice.getInventory().items.set(1, new ItemStack(item("identity_card")));
        alice.getInventory().selected = 1;
        client.useItem();
        fill("Valider et Signer", "Martin", "Paul");
        // Once the player is registered, a second blank card stays unsigned even with Nom and
        // Prenom filled, and no extra card appears.
        assertNull(nom(alice.getInventory().getSelected()));
        assertEquals(2, cards(alice));
    }

    @Test
    void formNeedsNomAndPrenom() {
        Player alice = fillCard("Dupont", "", "01/02/1990", "Française");
        // The form stays open because Prenom is empty.
        assertInstanceOf(IdentityRegisterScreen.class, client.screen);
        // The rejected form still passes render's background and widget checks.
        render();
        assertNull(nom(alice.getInventory().getSelected()));
        assertFalse(registered(onServer(alice)));
    }

    @Test
    void formWithoutCardInHandGivesAFilledCard() {
        Player alice = client.join(server, "Alice");
        // Slot 1 is empty, so no card is held; the form opened at login is filled directly,
        // without useItem.
        alice.getInventory().selected = 1;
        fill("Valider et Signer", "Dupont", "Jean");
        assertEquals(2, cards(alice));
        assertNull(nom(alice.getInventory().items.get(0)));
        // The blank card stays in slot 0 and the signed card lands in slot 1.
        assertEquals("Dupont", nom(alice.getInventory().items.get(1)));
    }

    @Test
    void filledCardShowsItsValues() {
        fillCard("Dupont", "Jean", "01/02/1990", "Française");
        // The held card is now signed, so using it opens the view screen instead of the form.
        client.useItem();
        assertTrue(render().strings.stream().map(GuiGraphics.Text::text).toList().containsAll(List.of(
                "§7Nom : §fDupont", "§7Prénom : §fJean", "§7Naissance : §f01/02/1990", "§7Origine : §fFrançaise")));
        assertInstanceOf(IdentityViewScreen.class, client.screen);
        // The view screen's only input is its "Fermer" button, which closes it.
        fill("Fermer");
        assertNull(client.screen);
    }

    @Test
    void loginOpensTheFormUntilRegistered() {
        client.join(server, "Alice");
        assertInstanceOf(IdentityRegisterScreen.class, client.screen);
        fill("Valider et Signer", "Dupont", "Jean");
        server.leave(onServer(client.player));
        client.join(server, "Alice");
        // After registering, logging in again opens no form.
        assertNull(client.screen);
    }
}
