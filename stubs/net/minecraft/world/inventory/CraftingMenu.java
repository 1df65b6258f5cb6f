// Stand-in for the game's CraftingMenu: slot 0 is the result, 1 to 9 the grid.
package net.minecraft.world.inventory;

public class CraftingMenu extends AbstractContainerMenu {
    public CraftingMenu() {
        for (int i = 0; i < 10; i++) slots.add(new Slot());
    }
}
