/*
 * Thin ContextBase subclass whose two constructors pass only the annotations on; the two-argument
 * form discards its ModuleContext.
 */
package unnamed;

public final class ContextHolder extends ContextBase {
    public ContextHolder(final Annotations annotations, final ModuleContext context) {
        super(annotations);
    }
    public ContextHolder(final Annotations annotations) {
        super(annotations);
    }
}
