// Stand-in for the game's BlockBehaviour.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public float getFriction() { return properties.friction; }

    public static class Properties {
        private float friction = 0.6F;

        public static Properties of() { return new Properties(); }
        /**
         * Copies only friction here, not every property.
         */
        public static Properties ofFullCopy(BlockBehaviour block) { return of().friction(block.properties.friction); }
        public Properties friction(float friction) { this.friction = friction; return this; }
    }
}
