// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block BLUE_ICE = new Block(BlockBehaviour.Properties.of().friction(0.989F));
}
