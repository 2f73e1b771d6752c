// Stand-in for the Minecraft class net.minecraft.world.entity.ai.attributes.AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public void m_22118_(AttributeModifier modifier) {
        // In this stub a reused id replaces the modifier, while Minecraft throws.
        modifiers.put(modifier.id(), modifier);
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
    }

    /** Additions first, then multiples of that base, then each total multiplier in turn. */
    public double getValue() {
        double base = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.ADDITION) base += m.amount();
        double value = base;
        for (AttributeModifier m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.amount();
        for (AttributeModifier m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1 + m.amount();
        // This stub returns the value unclamped, while Minecraft clamps it to the attribute's
        // range.
        return value;
    }
}
