/*
 * Wraps a ServiceLoader lookup of ServiceInterface implementations through the given class loader
 * as a PrivilegedAction. The returned loader finds providers lazily, as it is iterated.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        return ServiceLoader.load(ServiceInterface.class, this.classLoader);
    }
}
