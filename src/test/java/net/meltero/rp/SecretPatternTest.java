package net.meltero.rp;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class SecretPatternTest extends GameTest {
    static final Item[] PATTERN = { Items.WHEAT_SEEDS, Items.DIAMOND, Items.WHEAT_SEEDS, Items.DIAMOND, Items.ANCIENT_DEBRIS,
            Items.DIAMOND, Items.WHEAT_SEEDS, Items.DIAMOND, Items.WHEAT_SEEDS };

    static CraftingMenu grid(ServerPlayer player, Item centre) {
        CraftingMenu menu = player.containerMenu instanceof CraftingMenu open ? open : new CraftingMenu();
        for (int i = 0; i < 9; i++) menu.getSlot(i + 1).set(new ItemStack(i == 4 ? centre : PATTERN[i]));
        player.containerMenu = menu;
        return menu;
    }

    static boolean gridFilled(CraftingMenu menu) {
        for (int i = 1; i <= 9; i++) if (menu.getSlot(i).getItem().isEmpty()) return false;
        return true;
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
        assertEquals(30, player.experienceLevel);
        grid(player, Items.DIAMOND);
        server.tick();
        grid(player, Items.ANCIENT_DEBRIS);
        server.tick();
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
        assertTrue(gridFilled(otherGrid) && gridFilled(wrongGrid));
    }
}
