// Stand-in for the Minecraft class net.minecraft.world.level.block.state.BlockBehaviour.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        /**
         * Only three flags here; Minecraft's properties also hold strength, sound, collision and
         * more.
         */
        boolean air;
        boolean replaceable;
        boolean liquid;

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties air() {
            air = replaceable = true;
            return this;
        }

        public Properties replaceable() {
            replaceable = true;
            return this;
        }

        public Properties liquid() {
            liquid = replaceable = true;
            return this;
        }
    }
}
