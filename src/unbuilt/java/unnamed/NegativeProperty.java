/*
 * A property reference to SignedValue's isNegative. get calls isNegative() on the receiver, and
 * set passes a Boolean to the receiver's f.
 */
package unnamed;

public final class NegativeProperty extends PropertyReferenceBase {
    /**
     * A shared instance whose signature string records a no-argument getter that returns a boxed
     * Boolean.
     */
    public static final NegativeProperty instance = new NegativeProperty(SignedValue.class, "isNegative", "isNegative()Ljava/lang/Boolean;", 0);

    @Override
    public final Object get(Object obj) {
        SignedValue value = (SignedValue) obj;
        return value.isNegative();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        SignedValue value = (SignedValue) obj;
        // The new value must be a Boolean or null. Any other type throws ClassCastException.
        value.f((Boolean) obj2);
    }

    public NegativeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
