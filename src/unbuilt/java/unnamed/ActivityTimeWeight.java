/*
 * Immutable value record pairing a component name with a long time and a float weight, with
 * value-based equality, hashing and a string form. equals and hashCode agree: both use the
 * component's own equals and hash (null matching only null), the time exactly, and the weight by
 * its raw float bits.
 */
package unnamed;

import android.content.ComponentName;

import java.math.BigDecimal;

public final class ActivityTimeWeight {
    public final ComponentName componentName;
    public final long time;
    public final float weight;

    public ActivityTimeWeight(ComponentName componentName, long time, float weight) {
        this.componentName = componentName;
        this.time = time;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        ComponentName otherComponentName;
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (ActivityTimeWeight.class != other.getClass()) {
            return false;
        }
        ActivityTimeWeight other2 = (ActivityTimeWeight) other;
        ComponentName componentName = this.componentName;
        if (componentName == null) {
            otherComponentName = other2.componentName;
            if (otherComponentName != null) {
                return false;
            }
        } else if (!componentName.equals(other2.componentName)) {
            return false;
        }
        // Comparing floatToIntBits instead of using == makes NaN equal NaN and 0.0f differ from
        // -0.0f, which keeps equals consistent with hashCode.
        return this.time == other2.time && Float.floatToIntBits(this.weight) == Float.floatToIntBits(other2.weight);
    }

    @Override
    public final int hashCode() {
        ComponentName componentName = this.componentName;
        // The long is folded by xoring its high and low halves. Worked: null component, time 0 and
        // weight 0.0f give ((0+31)*31+0)*31+0 = 29791.
        return Float.floatToIntBits(this.weight) + ((((componentName == null ? 0 : componentName.hashCode()) + 31) * 31) + ((int) (this.time ^ (this.time >>> 32)))) * 31;
    }

    @Override
    public final String toString() {
        ComponentName componentName = this.componentName;
        long time = this.time;
        // BigDecimal of the widened double prints the exact binary value, so a weight of 0.1f
        // appears as 0.100000001490116119384765625.
        return "[; activity:" + componentName + "; time:" + time + "; weight:" + new BigDecimal((double) this.weight) + "]";
    }
}
