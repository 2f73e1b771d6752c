// Stand-in for the Minecraft class net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private float health;

    protected LivingEntity(EntityType<?> type, Level level, AttributeSupplier supplier) {
        super(type, level);
        if (supplier != null) supplier.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        AttributeInstance maxHealth = m_21051_(Attributes.f_22276_);
        health = maxHealth == null ? 20 : (float) maxHealth.getValue();
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public float getHealth() {
        return health;
    }

    public void hurt(float amount) {
        // In this stub health just drops, even below zero, with no damage source, armour or death
        // handling as in Minecraft.
        health -= amount;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    /** Posts the living tick; unless it is canceled the entity moves by its motion and falls. */
    @Override
    public void tick() {
        if (!MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)) && m_9236_() instanceof ServerLevel level) travel(level);
    }

    private void travel(ServerLevel level) {
        Vec3 motion = m_20184_();
        BlockPos ahead = BlockPos.containing(x + motion.f_82479_, y, z + motion.f_82481_);
        if (!level.m_8055_(ahead).blocksMotion()) {
            x += motion.f_82479_;
            z += motion.f_82481_;
        } else if (!level.m_8055_(ahead.m_7494_()).blocksMotion()) {
            m_6034_(x + motion.f_82479_, ahead.m_123342_() + 1, z + motion.f_82481_); // steps up one block
        }
        BlockPos below = BlockPos.containing(x, y - 0.5, z);
        if (!level.m_8055_(below).blocksMotion()) {
            // This stub falls a fixed half block per tick, while Minecraft accelerates the fall
            // through gravity and drag.
            y -= 0.5;
            f_19789_ += 0.5F;
        } else if (f_19789_ > 0) {
            y = below.m_123342_() + 1;
            LivingFallEvent event = new LivingFallEvent(this, f_19789_, 1.0F);
            f_19789_ = 0;
            if (!MinecraftForge.EVENT_BUS.post(event) && event.getDistance() > 3) hurt((float) Math.ceil((event.getDistance() - 3) * event.getDamageMultiplier()));
        }
    }
}
