// Stand-in for the Minecraft class net.minecraft.world.entity.Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level, DefaultAttributes.SUPPLIERS.get(type));
    }

    public static AttributeSupplier.Builder m_21552_() {
        // This stub sets only max health and movement speed, while Minecraft also adds follow
        // range, armour and the other living attributes.
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7);
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }
}
