/*
 * Checks what loading registers. The coin item exists. Identity_card and handcuffs each stack to
 * 1, and handcuffs is a HandcuffsItem. The cagoule is a helmet whose material's first layer is
 * beastrp:cagoule, with a matching texture on the classpath. The blue_ice slab and stairs use the
 * same friction as vanilla blue ice.
 */
package net.meltero.rp;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.meltero.rp.item.HandcuffsItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest extends GameTest {
    @Test
    void registersItemsAndBlocks() {
        assertNotNull(item("coin"));
        assertEquals(1, item("identity_card").getDefaultMaxStackSize());
        assertInstanceOf(HandcuffsItem.class, item("handcuffs"));
        assertEquals(1, item("handcuffs").getDefaultMaxStackSize());
        ArmorItem cagoule = (ArmorItem) item("cagoule");
        assertEquals(ArmorItem.Type.HELMET, cagoule.getType());
        ResourceLocation layer = cagoule.getMaterial().value().layers().get(0).assetName();
        assertEquals("beastrp:cagoule", layer.toString());
        // Builds the path the way armour layers are looked up,
        // textures/models/armor/<path>_layer_1.png under the beastrp assets, so a renamed layer or
        // texture fails here.
        assertNotNull(getClass().getResource("/assets/beastrp/textures/models/armor/" + layer.path() + "_layer_1.png"));

        Block slab = ForgeRegistries.BLOCKS.getValue(ResourceLocation.fromNamespaceAndPath("beastrp", "blue_ice_slab"));
        Block stairs = ForgeRegistries.BLOCKS.getValue(ResourceLocation.fromNamespaceAndPath("beastrp", "blue_ice_stairs"));
        assertTrue(slab instanceof SlabBlock && stairs instanceof StairBlock);
        assertEquals(Blocks.BLUE_ICE.getFriction(), slab.getFriction());
        assertEquals(Blocks.BLUE_ICE.getFriction(), stairs.getFriction());
    }
}
