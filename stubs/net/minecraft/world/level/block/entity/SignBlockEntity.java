// Stand-in for the Minecraft class net.minecraft.world.level.block.entity.SignBlockEntity.
package net.minecraft.world.level.block.entity;

public class SignBlockEntity extends BlockEntity {
    private SignText frontText = new SignText();

    public SignText m_277142_() {
        return frontText;
    }

    public boolean m_276956_(SignText text, boolean isFront) {
        // Back text is dropped here, and nothing is marked changed.
        if (isFront) frontText = text;
        return isFront;
    }
}
