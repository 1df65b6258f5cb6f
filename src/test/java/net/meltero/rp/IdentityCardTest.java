package net.meltero.rp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.meltero.rp.client.IdentityRegisterScreen;
import net.meltero.rp.client.IdentityViewScreen;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

class IdentityCardTest extends GameTest {
    static long cards(Player player) {
        return player.getInventory().items.stream().filter(s -> s.is(item("identity_card"))).count();
    }

    static CompoundTag data(ItemStack card) {
        CustomData data = card.get(DataComponents.CUSTOM_DATA);
        return data == null ? null : data.copyTag();
    }

    /** Uses the held card, which must open the form, and submits it. */
    void fillForm(String... values) {
        client.setScreen(null);
        client.useItem();
        assertInstanceOf(IdentityRegisterScreen.class, client.screen);
        for (int i = 0; i < values.length; i++) ((EditBox) client.screen.children().get(i)).setValue(values[i]);
        press(client.screen, "Valider et Signer");
    }

    @Test
    void firstLoginGivesOneBlankCard() {
        ServerPlayer bob = server.join("Bob", false);
        assertEquals(1, cards(bob));
        assertNull(data(bob.getItemInHand(InteractionHand.MAIN_HAND)));
        server.leave(bob);
        server.join("Bob", false);
        assertEquals(1, cards(bob));
    }

    @Test
    void formSignsTheHeldCard() {
        Player alice = client.join(server, "Alice");
        fillForm("Dupont", "Jean", "01/02/1990", "Française");
        assertNull(client.screen);
        CompoundTag tag = data(alice.getItemInHand(InteractionHand.MAIN_HAND));
        assertEquals("Dupont", tag.getString("Nom"));
        assertEquals("Jean", tag.getString("Prenom"));
        assertEquals("01/02/1990", tag.getString("Birth"));
        assertEquals("Française", tag.getString("Nation"));
        assertEquals(1, cards(alice));
        assertTrue(onServer(alice).getPersistentData().getBoolean("HasRegisteredRP"));
    }

    @Test
    void formNeedsNomAndPrenom() {
        Player alice = client.join(server, "Alice");
        fillForm("Dupont", "", "01/02/1990", "Française");
        assertInstanceOf(IdentityRegisterScreen.class, client.screen);
        assertNull(data(alice.getItemInHand(InteractionHand.MAIN_HAND)));
        assertFalse(onServer(alice).getPersistentData().getBoolean("HasRegisteredRP"));
    }

    @Test
    void formWithoutCardInHandGivesANewCard() {
        Player alice = client.join(server, "Alice");
        client.useItem();
        alice.getInventory().selected = 1;
        ((EditBox) client.screen.children().get(0)).setValue("Dupont");
        ((EditBox) client.screen.children().get(1)).setValue("Jean");
        press(client.screen, "Valider et Signer");
        assertEquals(2, cards(alice));
        assertNull(data(alice.getInventory().items.get(0)));
        assertEquals("Dupont", data(alice.getInventory().items.get(1)).getString("Nom"));
    }

    @Test
    void filledCardShowsItsValues() {
        client.join(server, "Alice");
        fillForm("Dupont", "Jean", "01/02/1990", "Française");
        client.useItem();
        assertInstanceOf(IdentityViewScreen.class, client.screen);
        GuiGraphics graphics = new GuiGraphics();
        client.screen.render(graphics, 0, 0, 0);
        assertTrue(graphics.strings.stream().map(GuiGraphics.Text::text).toList().containsAll(List.of(
                "§7Nom : §fDupont", "§7Prénom : §fJean", "§7Naissance : §f01/02/1990", "§7Origine : §fFrançaise")));
        press(client.screen, "Fermer");
        assertNull(client.screen);
    }

    @Test
    void loginOpensTheFormUntilRegistered() {
        Player alice = client.join(server, "Alice");
        assertInstanceOf(IdentityRegisterScreen.class, client.screen);
        fillForm("Dupont", "Jean", "", "");
        server.leave(onServer(alice));
        client.join(server, "Alice");
        assertNull(client.screen);
    }
}
