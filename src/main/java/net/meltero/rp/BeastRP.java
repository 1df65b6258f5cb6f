/*
 * Mod entry point for the beastrp id: it registers the item and block lists on the mod event bus,
 * then sets up the identity network.
 */
package net.meltero.rp;

import net.meltero.rp.block.ModBlocks;
import net.meltero.rp.item.ModItems;
import net.meltero.rp.network.IdentityNetwork;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("beastrp")
public class BeastRP {
    public BeastRP(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        IdentityNetwork.register();
    }
}
