/*
 * A shared modifier instance named protected_static and created enabled. It displays as protected
 * with static kept inside a comment, and it normalizes to the plain protected modifier.
 */
package unnamed;

public final class ProtectedStaticModifier extends ModifierBase {
    public static final ProtectedStaticModifier INSTANCE = new ProtectedStaticModifier("protected_static", true);

    public ProtectedStaticModifier(String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public final String displayName() {
        return "protected/*protected static*/";
    }

    @Override
    public final ModifierBase normalize() {
        return ProtectedModifier.INSTANCE;
    }
}
