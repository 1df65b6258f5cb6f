/*
 * Declares the mod's items through a deferred register under the "beastrp" namespace: a coin, a
 * single-stack identity card, single-stack handcuffs using the custom item class, and a helmet
 * backed by a custom armor material. That material gives 1 defense for the helmet slot only,
 * enchantability 15, the leather equip sound, leather repair, one texture layer, and zero
 * toughness and knockback resistance.
 */
package net.meltero.rp.item;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    // Le "Registre" qui contiendra tous tes futurs objets RP
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "beastrp");

    // Matériaux
    public static final Holder<ArmorMaterial> CAGOULE_MATERIAL = Holder.direct(new ArmorMaterial(
            Util.make(new EnumMap<>(ArmorItem.Type.class), map -> map.put(ArmorItem.Type.HELMET, 1)),
            15,
            SoundEvents.ARMOR_EQUIP_LEATHER,
            () -> Ingredient.of(Items.LEATHER),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("beastrp", "cagoule"))),
            0.0F, 0.0F
    ));

    // Ta première pièce RP
    public static final RegistryObject<Item> COIN = ITEMS.register("coin",
            () -> new Item(new Item.Properties()));

    // Cartes d'identité (stacksTo(1) empêche de pouvoir empiler 64 cartes)
    public static final RegistryObject<Item> IDENTITY_CARD = ITEMS.register("identity_card",
            () -> new Item(new Item.Properties().stacksTo(1)));

    // Menottes
    public static final RegistryObject<Item> HANDCUFFS = ITEMS.register("handcuffs",
            () -> new HandcuffsItem(new Item.Properties().stacksTo(1)));

    /**
     * The name formatter and the name-tag hook compare the worn head item against this entry to
     * mask a player.
     */
    public static final RegistryObject<Item> CAGOULE = ITEMS.register("cagoule",
            () -> new ArmorItem(CAGOULE_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties()));


    /**
     * Must be given the mod event bus at mod construction so the entries get created; reading a
     * RegistryObject before registration has run fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
