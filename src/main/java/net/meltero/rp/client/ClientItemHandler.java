/*
 * Client-only handlers for the identity card item. A right click with the card opens either a
 * read-only card view or a registration form, depending on whether the stack's custom data already
 * holds a non-empty Nom. It also offers a helper that opens the end-of-season fade screen.
 */
package net.meltero.rp.client;

import net.meltero.rp.item.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "beastrp", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientItemHandler {

    public static void startFade() {
        Minecraft.getInstance().setScreen(new EndFadeScreen());
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        ItemStack stack = event.getItemStack();
        // The client-side check stops the server's copy of the same event from trying to open a
        // screen.
        if (stack.getItem() == ModItems.IDENTITY_CARD.get() && event.getLevel().isClientSide()) {
            openCardScreen(stack);
        }
    }

    public static void openCardScreen(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        boolean isFilled = false;

        String nom = "";
        String prenom = "";
        String birth = "";
        String nation = "";

        if (customData != null) {
            // copyTag returns a copy, so reading from it leaves the stack's own data untouched.
            CompoundTag tag = customData.copyTag();
            // Only a non-empty Nom marks the card as filled; the other three fields are read as
            // they are, and getString gives an empty string for a missing key, so a card holding
            // only Nom still opens the view.
            if (tag.contains("Nom") && !tag.getString("Nom").isEmpty()) {
                isFilled = true;
                nom = tag.getString("Nom");
                prenom = tag.getString("Prenom");
                birth = tag.getString("Birth");
                nation = tag.getString("Nation");
            }
        }

        if (isFilled) {
            Minecraft.getInstance().setScreen(new IdentityViewScreen(nom, prenom, birth, nation));
        } else {
            // Reached when the stack has no custom data or its Nom is missing or empty.
            Minecraft.getInstance().setScreen(new IdentityRegisterScreen());
        }
    }
}
