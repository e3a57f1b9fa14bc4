package unnamed;

public final class FloatDimension {
    public static final FloatDimension ZERO;
    public final float value;

    static {
        // Mask 3 has bit 0 set, so ZERO holds 0 whatever value is passed.
        ZERO = new FloatDimension(0.0f, 3);
    }

    // Bit 0 of the mask selects the default value 0.
    public FloatDimension(float n, int mask) {
        this((mask & 1) != 0 ? 0.0f : n);
    }

    public FloatDimension(float n) {
        this.value = n;
    }
}
