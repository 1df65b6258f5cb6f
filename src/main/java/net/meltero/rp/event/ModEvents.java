/*
 * Client-only hook that hides the floating name tag of any player wearing the CAGOULE helmet,
 * alongside the display-name mask set on the other side. Registering with Dist.CLIENT keeps this
 * class, which uses a client rendering event, from loading on a dedicated server.
 */
package net.meltero.rp.event;

import net.meltero.rp.item.ModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "beastrp", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ModEvents {

    // LE CACHE NOM :
    // si le joueur porte la cagoule alors l'event s'annule et le nom disparaît
    @SubscribeEvent
    public static void onRenderName(RenderNameTagEvent event) {

        if (event.getEntity() instanceof Player player) {

            ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);

            if (helmet.getItem() == ModItems.CAGOULE.get()) {
                // Denying the result keeps the tag from being drawn whatever name it would show.
                event.setResult(Event.Result.DENY);
            }
        }
    }
}
