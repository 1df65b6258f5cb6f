/*
 * Tests the RP name. /takename stores its argument as RPName in persistent data, that name becomes
 * the display name, and the player is told so in chat. Quotes allow spaces, and a later call
 * replaces the name. The console gets 0 because it is not a player. A worn cagoule shows
 * "§8Inconnu" and hides the name tag from the client until it is removed.
 */
package net.meltero.rp;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

class NamesTest extends GameTest {
    @Test
    void takeNameBecomesTheDisplayName() {
        ServerPlayer alice = server.join("Alice", false);
        assertEquals(1, run(alice, "/takename \"Jean Dupont\""));
        assertEquals("Jean Dupont", alice.getPersistentData().getString("RPName"));
        assertEquals("Jean Dupont", alice.getDisplayName().getString());
        assertEquals("§aTon nouveau nom RP est : Jean Dupont", told(alice));
        run(alice, "takename Jeanne");
        assertEquals("Jeanne", alice.getDisplayName().getString());
    }

    @Test
    void consoleCannotTakeAName() {
        assertEquals(0, server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), "takename Jean"));
    }

    @Test
    void cagouleHidesTheName() {
        client.join(server, "Alice");
        ServerPlayer bob = server.join("Bob", false);
        run(bob, "takename Robert");
        bob.setItemSlot(EquipmentSlot.HEAD, new ItemStack(item("cagoule")));
        assertEquals("§8Inconnu", bob.getDisplayName().getString());
        assertFalse(client.showsNameTag(bob));
        bob.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        assertEquals("Robert", bob.getDisplayName().getString());
        // Taking the helmet off restores both the RP name and the tag.
        assertTrue(client.showsNameTag(bob));
    }
}
