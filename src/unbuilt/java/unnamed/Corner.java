/*
 * A list of cubic curves plus a flag saying whether the corner is convex, printed by joining the
 * cubics through a CubicFormatter.
 */
package unnamed;

import java.util.List;

public final class Corner extends CubicsBase {
    public final boolean convex;

    public Corner(List cubics, boolean convex) {
        super(cubics);
        cubics.getClass();
        this.convex = convex;
    }

    @Override
    public String toString() {
        CubicFormatter formatter = new CubicFormatter(25);
        return "Corner: cubics=" + CollectionUtils.joinToString(this.cubics, ", ", null, null, formatter, 30) + " convex=" + this.convex;
    }

}
