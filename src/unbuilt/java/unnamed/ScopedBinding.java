/*
 * Binding that passes its owner and key straight to the base class.
 */
package unnamed;

public final class ScopedBinding extends BindingBase {
    public ScopedBinding(BindingOwner owner, BindingKey key) {
        super(owner, key);
    }
}
