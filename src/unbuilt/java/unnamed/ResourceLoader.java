/*
 * Opens a named resource as a stream, returning null when it cannot be found; any exception,
 * including IOException, is rethrown unchanged without being declared.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {
    public static InputStream openResource(String name) {
        try {
            // Throws NullPointerException for a null name.
            name.getClass();
            ClassLoader cl = ResourceLoader.class.getClassLoader();
            // A null loader means the class came from the bootstrap loader, so the system class
            // loader is asked instead.
            if (cl == null) {
                return ClassLoader.getSystemResourceAsStream(name);
            }
            URL resource = cl.getResource(name);
            if (resource != null) {
                URLConnection conn = resource.openConnection();
                // Turns off URLConnection caching so the stream comes from a fresh connection.
                conn.setUseCaches(false);
                return conn.getInputStream();
            }
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
