/*
 * Adapts a NamedField into a value store keyed by the object whose field it reads. putIfAbsent
 * writes only into an unset field, and requireValue fails with the field's name when the field is
 * null.
 */
package unnamed;

public final class RequiredMapWrapper implements ValueStore {
    public final NamedField delegate;

    public RequiredMapWrapper(NamedField delegate) {
        // getClass works as a null check, so a null delegate is rejected at construction.
        delegate.getClass();
        this.delegate = delegate;
    }

    // Stores the value when none is set; returns the existing value only when it differs.
    @Override // unnamed.ValueStore
    public final Object putIfAbsent(Object obj, Object obj2) {
        NamedField field = this.delegate;
        Object existing = field.get(obj);
        if (existing == null) {
            field.set(obj, obj2);
            return null;
        }
        // An equal value counts as no conflict, so the caller sees null just as after a successful
        // store.
        if (existing.equals(obj2)) {
            return null;
        }
        return existing;
    }

    public final Object requireValue(Object obj) {
        NamedField field = this.delegate;
        Object obj2 = field.get(obj);
        if (obj2 != null) {
            return obj2;
        }
        StateErrors.fail("Field ", field.getName(), " is not set");
        return null;
    }
}
