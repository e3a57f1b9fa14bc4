/*
 * Stands in for a named logger, forwarding each level check and log call to whatever getDelegate
 * returns: the delegate once set, otherwise a no-op logger when noOp is true, or else a single
 * QueuedLogger built on first use and reused, which holds this proxy, its name and the queue.
 * Equality and hash code depend only on the name, so two proxies with the same name are equal
 * whatever their delegates.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class LoggerProxy implements LoggerApi {
    public final boolean noOp;
    public final Queue queue;
    public QueuedLogger queuedLogger;
    /**
     * Volatile so a delegate set on one thread is seen by getDelegate on other threads.
     */
    public volatile LoggerApi delegate;
    public Method logMethod;
    public Boolean logSupported;
    public final String name;

    public LoggerProxy(String str, LinkedBlockingQueue queue, boolean z) {
        this.name = str;
        this.queue = queue;
        this.noOp = z;
    }

    public final LoggerApi getDelegate() {
        // A set delegate wins over noOp, so noOp only matters while delegate is null.
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.noOp) {
            return NoOpLogger.INSTANCE;
        }
        // Records calls until a real delegate is set
        if (this.queuedLogger == null) {
            Queue queue = this.queue;
            QueuedLogger queuedLogger = new QueuedLogger();
            queuedLogger.proxy = this;
            queuedLogger.name = this.name;
            queuedLogger.queue = queue;
            this.queuedLogger = queuedLogger;
        }
        return this.queuedLogger;
    }

    @Override
    public final void error(Throwable th) {
        getDelegate().error(th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LoggerProxy.class != obj.getClass()) {
            return false;
        }
        return this.name.equals(((LoggerProxy) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final boolean isDebugEnabled() {
        return getDelegate().isDebugEnabled();
    }

    @Override
    public final boolean isEnabledFor(int i) {
        return getDelegate().isEnabledFor(i);
    }

    @Override
    public final boolean isErrorEnabled() {
        return getDelegate().isErrorEnabled();
    }

    @Override
    public final boolean isInfoEnabled() {
        return getDelegate().isInfoEnabled();
    }

    /**
     * Looks up a public log(LogRecord) method on the delegate's runtime class once, caching the
     * answer in logSupported and the Method in logMethod; it reads delegate directly, so a
     * delegate must be set first or getClass throws NullPointerException.
     */
    public final boolean isLogSupported() {
        Boolean bool = this.logSupported;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", LogRecord.class);
            this.logSupported = Boolean.TRUE;
        } catch (NoSuchMethodException unused) {
            this.logSupported = Boolean.FALSE;
        }
        return this.logSupported.booleanValue();
    }

    @Override
    public final boolean isTraceEnabled() {
        return getDelegate().isTraceEnabled();
    }

    @Override
    public final boolean isWarnEnabled() {
        return getDelegate().isWarnEnabled();
    }

    @Override
    public final void error(String str, Throwable th) {
        getDelegate().error(str, th);
    }

    @Override
    public final void info(String str) {
        getDelegate().info(str);
    }

    @Override
    public final void warn(String str) {
        getDelegate().warn(str);
    }
}
