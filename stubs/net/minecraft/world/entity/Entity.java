// Stand-in for the Minecraft class net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public class Entity {
    private final EntityType<?> type;
    private Level level;
    protected double x;
    protected double y;
    protected double z;
    private float yRot;
    private float xRot;
    public float f_19859_;
    public float f_19860_;
    public float f_19789_;
    private float yHeadRot;
    private float yBodyRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /**
     * This does nothing in this stub, while Minecraft's Entity.tick runs baseTick.
     */
    public void tick() {
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public MinecraftServer m_20194_() {
        return level instanceof ServerLevel serverLevel ? serverLevel.m_7654_() : null;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = f_19859_ = yRot;
        this.xRot = f_19860_ = xRot;
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    protected float eyeHeight() {
        return type == null ? 0.25F : type.height * 0.85F;
    }

    public double m_20188_() {
        return y + eyeHeight();
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public Vec3 m_146892_() {
        return new Vec3(x, m_20188_(), z);
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        // This stub keeps any float, while Minecraft ignores a non-finite angle.
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public void m_5616_(float yHeadRot) {
        // In this stub every entity keeps head and body angles, while Minecraft's Entity ignores
        // them and only LivingEntity stores them.
        this.yHeadRot = yHeadRot;
    }

    public void m_5618_(float yBodyRot) {
        this.yBodyRot = yBodyRot;
    }

    /** The unit vector of the view: yaw 0 looks south (+Z), pitch 90 looks down. */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(other.m_20182_().m_82546_(m_20182_()).m_82556_());
    }

    /** Posts EntityLeaveLevelEvent the first time. */
    public void m_146870_() {
        if (removed) return;
        removed = true;
        MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(this, level));
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean m_6084_() {
        return !removed;
    }
}
