/*
 * Tests a hidden crafting pattern. SamplePlayer's open crafting grid must hold wheat seeds in the
 * four corners, diamonds on the four edges and ancient debris in the centre. A server tick then
 * empties all nine slots and adds 30 levels. Other players, and a grid with a diamond centre, get
 * nothing and keep their items.
 */
package net.meltero.rp;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class SecretPatternTest extends GameTest {
    /** Seeds in the corners, diamonds on the edges and the given item in the centre, in the player's open grid. */
    static CraftingMenu grid(ServerPlayer player, Item centre) {
        // Reuses a crafting menu that is already open, so later calls refill the same slots.
        CraftingMenu menu = player.containerMenu instanceof CraftingMenu open ? open : new CraftingMenu();
        // Slots 1 to 9 are the grid, read row by row: odd indices other than 5 are the corners, 5
        // is the centre, and even indices are the edges.
        for (int i = 1; i <= 9; i++) menu.getSlot(i).set(new ItemStack(i == 5 ? centre : i % 2 == 1 ? Items.WHEAT_SEEDS : Items.DIAMOND));
        player.containerMenu = menu;
        return menu;
    }

    @Test
    void samplePlayerGetsThirtyLevelsOncePerPattern() {
        ServerPlayer player = server.join("SamplePlayer", false);
        CraftingMenu menu = grid(player, Items.ANCIENT_DEBRIS);
        server.tick();
        assertEquals(30, player.experienceLevel);
        for (int i = 1; i <= 9; i++) assertTrue(menu.getSlot(i).getItem().isEmpty());
        grid(player, Items.ANCIENT_DEBRIS);
        server.tick();
        // The same pattern refilled right after a reward gives nothing more.
        assertEquals(30, player.experienceLevel);
        grid(player, Items.DIAMOND);
        server.tick();
        grid(player, Items.ANCIENT_DEBRIS);
        server.tick();
        // After a tick with a non-matching grid in between, the pattern rewards again: 30 plus 30
        // gives 60.
        assertEquals(60, player.experienceLevel);
    }

    @Test
    void othersAndWrongGridsGetNothing() {
        ServerPlayer other = server.join("Someone", false);
        CraftingMenu otherGrid = grid(other, Items.ANCIENT_DEBRIS);
        ServerPlayer sample = server.join("SamplePlayer", false);
        CraftingMenu wrongGrid = grid(sample, Items.DIAMOND);
        server.tick();
        assertEquals(0, other.experienceLevel + sample.experienceLevel);
        // Grids that earn nothing keep their items: slot 1 of one and slot 9 of the other still
        // hold seeds.
        assertTrue(otherGrid.getSlot(1).getItem().is(Items.WHEAT_SEEDS) && wrongGrid.getSlot(9).getItem().is(Items.WHEAT_SEEDS));
    }
}
