// Stand-in for the game's CraftingMenu.
package net.minecraft.world.inventory;

public class CraftingMenu extends AbstractContainerMenu {
    public CraftingMenu() {
        for (int i = 0; i < 10; i++) slots.add(new Slot());
    }
}
