/*
 * Computes a value on the first getValue by running the initializer, caches it and drops the
 * initializer. Serialization writes a SerializedLazy that holds the computed value, so serializing
 * forces the computation, while direct deserialization is rejected.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializableLazy implements LazyValue, Serializable {

    public NoArgFunction initializer;
    /**
     * This sentinel means the value is not yet computed; any other value, including null, counts
     * as computed.
     */
    public Object value = LazySentinels.UNINITIALIZED;

    private final void readObject(ObjectInputStream in) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new SerializedLazy(getValue());
    }

    @Override
    public Object getValue() {
        Object obj = this.value;
        if (obj == LazySentinels.UNINITIALIZED) {
            NoArgFunction function0 = this.initializer;
            obj = function0.invoke();
            this.value = obj;
            this.initializer = null;
        }
        return obj;
    }

    @Override
    public boolean isInitialized() {
        return this.value != LazySentinels.UNINITIALIZED;
    }

    @Override
    public String toString() {
        // Does not force the computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
