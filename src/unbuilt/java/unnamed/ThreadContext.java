/*
 * Keeps a per-thread current context in ThreadLocalStorage.currentContext, with DEFAULT standing
 * in whenever nothing is stored. Callers attach a context, keep the value that attach returns, and
 * pass that value back to detach on the same context to restore the earlier state.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ThreadContext {
    public static final Logger logger = Logger.getLogger(ThreadContext.class.getName());
    public static final ThreadContext DEFAULT = new ThreadContext();

    /**
     * An empty thread-local slot reads as DEFAULT, so this method never returns null.
     */
    public static ThreadContext current() {
        ((ThreadLocalStorage) ContextStorageProvider.storage).getClass();
        ThreadContext current = (ThreadContext) ThreadLocalStorage.currentContext.get();
        ThreadContext defaultContext = DEFAULT;
        if (current == null) {
            current = defaultContext;
        }
        return current;
    }

    public final ThreadContext attach() {
        ThreadLocalStorage storage = (ThreadLocalStorage) ContextStorageProvider.storage;
        storage.getClass();
        ThreadLocal threadLocal = ThreadLocalStorage.currentContext;
        ThreadContext obj = (ThreadContext) threadLocal.get();
        ThreadContext previous = obj != null ? obj : DEFAULT;
        threadLocal.set(this);
        return previous;
    }

    public final void detach(ThreadContext context) {
        if (context != null) {
            ThreadLocalStorage storage = (ThreadLocalStorage) ContextStorageProvider.storage;
            ThreadLocal threadLocal = ThreadLocalStorage.currentContext;
            storage.getClass();
            ThreadContext obj = (ThreadContext) threadLocal.get();
            ThreadContext defaultContext = DEFAULT;
            // Detaching a context that is not current is logged at SEVERE with a stack trace, but
            // the restore below still happens.
            if ((obj != null ? obj : defaultContext) != this) {
                ThreadLocalStorage.logger.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
            }
            // Restoring DEFAULT clears the slot instead of storing it, and current() reads that
            // empty slot back as DEFAULT.
            if (context != defaultContext) {
                threadLocal.set(context);
            } else {
                threadLocal.set(null);
            }
        } else {
            NullChecks.throwNullPointer("toAttach");
        }
    }
}
