/*
 * Finds implementations of a service class with ServiceLoader, using this class's class loader,
 * and keeps those whose enabled check passes for the context. Each call builds a new list, so
 * nothing is cached between calls. ServiceConfigurationError is caught around each provider and
 * around the whole loop, so loading errors shorten the result instead of failing the call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import org.acra.ErrorReporter;

public final class PluginLoader implements PluginLoaderContract {
    @Override // unnamed.PluginLoaderContract
    public final ArrayList loadPlugins(PluginContext pluginContext, Class cls) {
        // getClass acts as a null check on the context, failing before any loading starts.
        pluginContext.getClass();
        ArrayList arrayList = new ArrayList();
        // ServiceLoader finds and creates providers only as the iterator advances, which is why
        // errors are caught around both hasNext and next.
        ServiceLoader load = ServiceLoader.load(cls, PluginLoader.class.getClassLoader());
        ErrorReporter errorReporter = ErrorReporterHolder.errorReporter;
        Iterator it = load.iterator();
        it.getClass();
        try {
            while (it.hasNext()) {
                try {
                    // cls must be PluginService or a subtype, because each provider is cast to it.
                    PluginService pluginService = (PluginService) it.next();
                    pluginService.getClass();
                    // Disabled plugins are dropped; enabled ones are added in the order the
                    // iterator yields them.
                    if (pluginService.enabled(pluginContext)) {
                        ErrorReporter errorReporter2 = ErrorReporterHolder.errorReporter;
                        arrayList.add(pluginService);
                    } else {
                        ErrorReporter errorReporter3 = ErrorReporterHolder.errorReporter;
                    }
                } catch (ServiceConfigurationError e) {
                    // a single plugin that fails to load is skipped
                    ErrorReporter errorReporter4 = ErrorReporterHolder.errorReporter;
                }
            }
        } catch (ServiceConfigurationError e2) {
            // a broken service loader ends the search with the plugins found so far
            ErrorReporter errorReporter5 = ErrorReporterHolder.errorReporter;
            ErrorReporter errorReporter6 = ErrorReporterHolder.errorReporter;
        }
        return arrayList;
    }
}
