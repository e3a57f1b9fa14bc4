/*
 * Sends a stored crash report to the loaded report interactions and decides whether the report
 * file is deleted. The first constructor loads ReportInteraction plugins through the plugin
 * context's loader. sendReportFile reads the file and passes the data to processReport. It deletes
 * the file unless processReport throws ReportSendException. processReport skips sending on
 * debuggable builds unless reportInDebug is set. Otherwise it calls send on every entry and throws
 * only when all of them failed. sendToAll runs one task per interaction on a thread pool and
 * combines their Boolean results.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.acra.ErrorReporter;
import org.acra.interaction.ReportInteraction;
import org.json.JSONException;

public final class CrashReportDispatcher {
    public final Context context;
    public final PluginContext pluginContext;
    /**
     * processReport casts each entry to ReportTarget, so every loaded plugin has to be one, or a
     * ClassCastException follows.
     */
    public final ArrayList interactions;

    public CrashReportDispatcher(Context context, PluginContext pluginContext) {
        this.context = context;
        this.pluginContext = pluginContext;
        this.interactions = ((PluginSource) pluginContext.pluginLoader).loadPlugins(pluginContext, ReportInteraction.class);
    }

    public boolean sendReportFile(File file) {
        ErrorReporter reporter = ErrorReporterHolder.reporter;
        file.toString();
        try {
            processReport(new ReportData(TextFiles.readText(file)));
            // The file is also deleted when processReport returns early on a debuggable build, so
            // a report skipped for that reason is not kept.
            ComposeFunctions.deleteFile(file);
            return true;
        } catch (RuntimeException e) {
            ErrorReporter failureReporter = ErrorReporterHolder.reporter;
            file.toString();
            ComposeFunctions.deleteFile(file);
            return false;
        } catch (IOException e) {
            ErrorReporter failureReporter = ErrorReporterHolder.reporter;
            file.toString();
            ComposeFunctions.deleteFile(file);
            return false;
        } catch (JSONException e) {
            ErrorReporter failureReporter = ErrorReporterHolder.reporter;
            file.toString();
            ComposeFunctions.deleteFile(file);
            return false;
        } catch (ReportSendException e) {
            // the report is kept so that it can be sent again later
            ErrorReporter failureReporter = ErrorReporterHolder.reporter;
            file.toString();
            return false;
        }
    }

    public boolean sendToAll(File file) {
        ExecutorService executor = Executors.newCachedThreadPool();
        ArrayList interactions = this.interactions;
        ArrayList futures = new ArrayList(CollectionUtilsKt.sizeOrDefault(interactions, 10));
        Iterator it = interactions.iterator();
        while (it.hasNext()) {
            // Every task is submitted before any result is awaited, so the interactions run at the
            // same time.
            futures.add(executor.submit(new IndexedTask(3, (ReportInteraction) it.next(), this, file)));
        }
        // allSent is ANDed with each Boolean result, so one false makes the method return false,
        // and an empty interaction list returns true.
        boolean allSent = true;
        Iterator it2 = futures.iterator();
        while (it2.hasNext()) {
            Future future = (Future) it2.next();
            // an interrupted wait is retried until the future is done
            do {
                try {
                    Object result = future.get();
                    allSent &= ((Boolean) result).booleanValue();
                } catch (InterruptedException e) {
                } catch (ExecutionException e) {
                    ErrorReporter reporter = ErrorReporterHolder.reporter;
                    break;
                }
            } while (!future.isDone());
        }
        return allSent;
    }

    public void processReport(ReportData reportData) throws ReportSendException {
        PluginContext pluginContext = this.pluginContext;
        Context context = this.context;
        boolean debuggable;
        try {
            // Only the FLAG_DEBUGGABLE bit of the application flags is tested.
            debuggable = (context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the build counts as not debuggable, so reports are
            // still sent.
            debuggable = false;
        }
        // debuggable builds only send reports when the configuration allows it
        if (debuggable && !pluginContext.reportInDebug) {
            ErrorReporter reporter = ErrorReporterHolder.reporter;
            return;
        }
        LinkedList failures = new LinkedList();
        ArrayList targets = this.interactions;
        Iterator it = targets.iterator();
        while (it.hasNext()) {
            ReportTarget target = (ReportTarget) it.next();
            try {
                ErrorReporter reporter = ErrorReporterHolder.reporter;
                target.getClass();
                target.send(context, reportData);
            } catch (ReportSendException e) {
                // Each failing target is kept with its exception; the first cause is rethrown when
                // all targets fail.
                failures.add(new SendFailure(target, e));
            }
        }
        if (failures.isEmpty()) {
            ErrorReporter reporter = ErrorReporterHolder.reporter;
        } else {
            Class cls = pluginContext.retryPolicyClass;
            Object obj;
            try {
                // The retry policy class comes from the plugin context and is created by
                // reflection.
                obj = cls.newInstance();
            } catch (InstantiationException e) {
                ErrorReporter reporter = ErrorReporterHolder.reporter;
                ErrorReporter logReporter = ErrorReporterHolder.reporter;
                "Failed to create instance of class ".concat(cls.getName());
                obj = null;
            } catch (IllegalAccessException e) {
                ErrorReporter reporter = ErrorReporterHolder.reporter;
                ErrorReporter logReporter = ErrorReporterHolder.reporter;
                "Failed to create instance of class ".concat(cls.getName());
                obj = null;
            }
            // If reflection failed, obj is null and a default ReportRetryPolicy is used instead.
            ReportRetryPolicy retryPolicy = (ReportRetryPolicy) (obj == null ? new ReportRetryPolicy() : obj);
            // With 3 targets and 2 failures the sizes differ, so the failures are only formatted
            // and the method returns normally. With 3 of 3 failed it throws.
            if (targets.size() != failures.size() || targets.isEmpty()) {
                ErrorReporter reporter = ErrorReporterHolder.reporter;
                CollectionText.joinToString(failures, null, null, null, new LambdaTransform(12), 31);
                CollectionText.joinToString(failures, "\n", null, null, new LambdaTransform(13), 30);
            } else {
                // every target failed, so the report stays for a later attempt
                Throwable cause = ((SendFailure) failures.get(0)).cause;
                throw new ReportSendException("Policy marked this task as incomplete. ACRA will try to send this report again.", cause);
            }
        }
    }

    /**
     * This constructor takes the interactions ready-made instead of loading them; the Bundle is
     * not stored.
     */
    public CrashReportDispatcher(Context context, PluginContext pluginContext, ArrayList interactions, Bundle config) {
        this.context = context;
        this.pluginContext = pluginContext;
        this.interactions = interactions;
    }
}
