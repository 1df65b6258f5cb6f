// Stand-in for the game's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    public Block(Properties properties) { super(properties); }

    /**
     * A new state each call; the game returns one shared instance.
     */
    public BlockState defaultBlockState() { return new BlockState(this); }
}
