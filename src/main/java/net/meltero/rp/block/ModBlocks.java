/*
 * Declares this mod's blocks in a deferred register under the beastrp namespace: a slab and a
 * stairs block that take a full copy of vanilla blue ice's properties, with the stairs also using
 * blue ice's default state as its base shape.
 */
package net.meltero.rp.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "beastrp");

    // Logique de copie pour que les Slabs et Stairs ressemblent au bloc vanilla
    public static final RegistryObject<Block> BLUE_ICE_SLAB = BLOCKS.register("blue_ice_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BLUE_ICE)));
    public static final RegistryObject<Block> BLUE_ICE_STAIRS = BLOCKS.register("blue_ice_stairs", () -> new StairBlock(Blocks.BLUE_ICE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.BLUE_ICE)));

    /**
     * Must be called with the mod event bus during setup, so that the deferred entries are created
     * when the block registry event fires.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
