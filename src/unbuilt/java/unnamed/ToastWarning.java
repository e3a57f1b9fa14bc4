/*
 * Holds the collaborators for crash handling and passes uncaught throwables on. The constructor
 * loads ReportingAdministrator plugins through the config's notification config, which must be a
 * PluginLoader. error forwards the thread and throwable to the default handler when one was
 * supplied. Without a default handler, error returns without passing the throwable on.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.acra.ErrorReporter;
import org.acra.config.ReportingAdministrator;

public final class ToastWarning {
    public final CrashReporter reporter;
    public final ReportNotifier notifier;
    public final EventBuilder senderFactory;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ArrayList reportingAdministrators;
    public final Context context;
    public final PluginContext config;
    public final ReportSenderTask logger;
    public boolean enabled;

    public ToastWarning(Context context, PluginContext pluginContext, CrashReporter crashReporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, EventBuilder eventBuilder, ReportSenderTask reportSenderTask, ReportNotifier reportNotifier) {
        // A null context throws NullPointerException before any field is set.
        context.getClass();
        this.context = context;
        this.config = pluginContext;
        this.reporter = crashReporter;
        this.defaultHandler = uncaughtExceptionHandler;
        this.senderFactory = eventBuilder;
        this.logger = reportSenderTask;
        this.notifier = reportNotifier;
        PluginLoader pluginLoader = (PluginLoader) pluginContext.notificationConfig;
        // The loaded plugins are fixed at construction; the list is not reloaded afterwards.
        this.reportingAdministrators = pluginLoader.loadPlugins(pluginContext, ReportingAdministrator.class);
    }

    public final void error(Thread thread, Throwable th) {
        Context context = this.context;
        // With no default handler, nothing below receives the throwable.
        if (this.defaultHandler == null) {
            ErrorReporter errorReporter = ErrorReporterHolder.ERROR_REPORTER;
            context.getPackageName();
            context.getPackageName();
            return;
        }
        ErrorReporter errorReporter2 = ErrorReporterHolder.ERROR_REPORTER;
        context.getPackageName();
        // The default handler receives the same thread and throwable this method was given.
        this.defaultHandler.uncaughtException(thread, th);
    }
}
