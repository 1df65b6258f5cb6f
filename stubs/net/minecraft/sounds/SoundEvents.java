// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = sound("item.armor.equip_leather");
    public static final Holder<SoundEvent> UI_BUTTON_CLICK = sound("ui.button.click");
    public static final Holder<SoundEvent> GENERIC_EXPLODE = sound("entity.generic.explode");

    /**
     * Direct holders here, not registry references as in the game.
     */
    private static Holder<SoundEvent> sound(String name) {
        return Holder.direct(new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", name)));
    }
}
