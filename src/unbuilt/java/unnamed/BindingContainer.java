/*
 * Immutable BindingProvider that groups a binding set with a parent EventContext and a
 * KeyResolver.
 */
package unnamed;

import java.util.Set;

public final class BindingContainer implements BindingProvider {
    public final Set bindings;
    public final EventContext parent;
    public final KeyResolver resolver;

    public BindingContainer(Set bindings, EventContext parent, KeyResolver resolver) {
        this.bindings = bindings;
        this.parent = parent;
        this.resolver = resolver;
    }
}
