/*
 * Defers one of two lookups until get() is called, chosen by kind: 0 passes argument as a String
 * to ComponentDiscovery.a, and any other value passes it as a FirebaseApp to
 * FirebaseInstallations.e.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final Object argument;

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return ComponentDiscovery.a((String) obj);
            default:
                return FirebaseInstallations.e((FirebaseApp) obj);
        }
    }

    public ComponentProvider(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }
}
