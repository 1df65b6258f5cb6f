// Stand-in for the game's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    private ItemStack item = ItemStack.EMPTY;

    public ItemStack getItem() { return item; }
    /**
     * The game also marks the container changed.
     */
    public void set(ItemStack item) { this.item = item; }
}
