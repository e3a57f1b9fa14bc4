/*
 * Holds a shared singleton and a default SpecFactory built with the argument 19.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final SpecFactory DEFAULT_SPEC = new SpecFactory(19);
}
