/*
 * Holds a listener list, a closed flag and a lock object, created empty and open.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerRegistry {
    public final ArrayList listeners;
    public boolean closed;
    public final Object lock;

    public ListenerRegistry(RegistryOwner owner, RegistryCallback callback) {
        // Throws NullPointerException if owner is null.
        owner.getClass();
        this.lock = new Object();
        this.listeners = new ArrayList();
    }
}
