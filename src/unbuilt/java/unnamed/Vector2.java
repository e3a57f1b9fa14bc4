package unnamed;

public final class Vector2 {

    public final double x;

    public final double y;

    // Only the second and third arguments are kept.
    public Vector2(double w, double x, double y, double z) {
        this.x = x;
        this.y = y;
    }

    public final double value() {
        double d10 = this.y;
        // The third argument is always zero.
        return ResultHelper.compute(this.x, d10, 0.0d);
    }
}
