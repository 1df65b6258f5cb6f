/*
 * Watches one fixed player's server-side ticks and, while that player has a crafting table menu
 * open with wheat seeds in the four corners, diamonds on the four edges and ancient debris in the
 * centre, grants 30 experience levels and empties the grid. A static flag blocks a second grant
 * until the arrangement has been absent for at least one tick.
 */
package net.meltero.rp;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "beastrp", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SecretExperienceRecipe {
    /**
     * Static, so one value is shared across all players; only the single matching player ever
     * reaches it.
     */
    private static boolean hasJustReceivedXP = false; // Sécurité anti-spam (reset quand le motif disparaît)

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs only in the END phase and only on the logical server, where the player's experience
        // and menu slots are authoritative.
        if (event.phase != TickEvent.Phase.END || event.player.level().isClientSide) return;
        if (!event.player.getName().getString().equals("SamplePlayer")) return;

        Player player = event.player;
        // Only the crafting table menu is checked; the player's own 2x2 inventory grid is a
        // different menu type and never matches.
        if (player.containerMenu instanceof CraftingMenu menu) {
            if (checkPattern(menu)) {
                if (!hasJustReceivedXP) {
                    player.giveExperienceLevels(30);
                    // On vide les slots 1 à 9
                    for (int i = 1; i <= 9; i++) {
                        // Slot 0 is the result slot, so slots 1 to 9 are the 3x3 grid; clearing
                        // them consumes the ingredients, so checkPattern fails on the next tick
                        // and the flag resets.
                        menu.getSlot(i).set(Items.AIR.getDefaultInstance());
                    }
                    hasJustReceivedXP = true;
                }
            } else {
                hasJustReceivedXP = false;
            }
        }
    }

    /**
     * Reads the grid row by row from the top left. Any exception from slot access yields false, so
     * the tick never breaks on an unexpected menu layout.
     */
    private static boolean checkPattern(CraftingMenu menu) {
        try {
            return menu.getSlot(1).getItem().is(Items.WHEAT_SEEDS) && menu.getSlot(2).getItem().is(Items.DIAMOND) &&
                    menu.getSlot(3).getItem().is(Items.WHEAT_SEEDS) && menu.getSlot(4).getItem().is(Items.DIAMOND) &&
                    menu.getSlot(5).getItem().is(Items.ANCIENT_DEBRIS) && menu.getSlot(6).getItem().is(Items.DIAMOND) &&
                    menu.getSlot(7).getItem().is(Items.WHEAT_SEEDS) && menu.getSlot(8).getItem().is(Items.DIAMOND) &&
                    menu.getSlot(9).getItem().is(Items.WHEAT_SEEDS);
        } catch (Exception e) { return false; }
    }
}
