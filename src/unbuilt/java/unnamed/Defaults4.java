/*
 * Exposes one shared IntHolder constant, constructed with 0, as a default.
 */
package unnamed;

public abstract class Defaults4 {
    public static final IntHolder DEFAULT = new IntHolder(0);
}
