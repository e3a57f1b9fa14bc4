/*
 * Sweeps ACRA's stored crash reports. A kind-0 instance only starts a new thread that runs a
 * kind-1 copy with the same fields, so the file work stays off the calling thread. The kind-1 run
 * gathers unapproved reports from the ACRA-unapproved directory and approved ones from the
 * approved store. It lets each loaded StartupProcessor plugin see the combined list, then handles
 * every report whose file-name timestamp falls before the cutoff. Such a report is deleted, marked
 * for one batch send, or approved and sent on its own. The ACRA helpers come from slots of a
 * shared Palette2 holder, cast to their concrete types.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.acra.ErrorReporter;
import org.acra.startup.StartupProcessor;

public final class CrashReportSweeper implements Runnable {
    /**
     * 0 starts a worker thread; any other value performs the sweep directly.
     */
    public final int kind;
    public final Palette2 components;
    /**
     * Only reports created before this moment are acted on; newer ones are left untouched.
     */
    public final Calendar cutoff;
    /**
     * When false nothing is sent, but deletions still happen.
     */
    public final boolean sendReports;

    public CrashReportSweeper(final Palette2 components, final Calendar cutoff, final boolean sendReports, final int kind) {
        this.kind = kind;
        this.components = components;
        this.cutoff = cutoff;
        this.sendReports = sendReports;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final boolean sendReports = this.sendReports;
        final Calendar cutoff = this.cutoff;
        final Palette2 components = this.components;
        switch (kind) {
            case 0: {
                // Runs the sweep itself on a new thread
                new Thread((Runnable)new CrashReportSweeper(components, cutoff, sendReports, 1)).start();
                return;
            }
            default: {
                final EmojiInitContext emojiInitContext = (EmojiInitContext)components.excludeFilters;
                final ReportSenderTask reportSenderTask = (ReportSenderTask)components.boxes;
                final Context context = (Context)components.colorIndices;
                final ReportMessage reportMessage = (ReportMessage)components.histogram;
                final File unapprovedDir = emojiInitContext.context.getDir("ACRA-unapproved", 0);
                // listFiles returns null if the directory can't be listed, which is treated as
                // having no reports.
                File[] unapprovedFiles = unapprovedDir.listFiles();
                if (unapprovedFiles == null) {
                    unapprovedFiles = new File[0];
                }
                // Unapproved reports are tagged false and approved ones true, then joined with the
                // unapproved ones first.
                final ArrayList<PendingReport> list = new ArrayList<PendingReport>(unapprovedFiles.length);
                for (final File file : unapprovedFiles) {
                    list.add(new PendingReport(file, false));
                }
                final File[] approvedFiles = emojiInitContext.getApprovedReports();
                final ArrayList<PendingReport> list2 = new ArrayList<PendingReport>(approvedFiles.length);
                for (final File file : approvedFiles) {
                    list2.add(new PendingReport(file, true));
                }
                final ArrayList reports = CollectionUtils.plus(list, list2);
                // Plugins run before any flag is read below, so changes they make to the reports'
                // delete or approve flags take effect in this sweep.
                for (final StartupProcessor processor : (ArrayList<StartupProcessor>)((ConfigPluginLoader)reportMessage.notificationConfig).loadPlugins(reportMessage, StartupProcessor.class)) {
                    processor.processReports(context, reportMessage, reports);
                }
                // Old approved reports are not sent one by one; this flag triggers a single send
                // after the loop.
                boolean sendApproved = false;
                for (final PendingReport report : (ArrayList<PendingReport>)reports) {
                    final UninitializedMarker uninitializedMarker = (UninitializedMarker)components.hslBuffer;
                    final File file = report.file;
                    final String name = file.getName();
                    // These calls only throw NullPointerException when the name or the marker
                    // holder is null.
                    name.getClass();
                    uninitializedMarker.getClass();
                    // The file name without its suffixes is the report's timestamp
                    final String timestamp = StringPrefixKt.replace(StringPrefixKt.replace(name, ".stacktrace", ""), ReportFileConstants.reportSuffix, "");
                    final Calendar created = Calendar.getInstance();
                    try {
                        final Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.ENGLISH).parse(timestamp);
                        date.getClass();
                        created.setTime(date);
                    }
                    catch (final ParseException ignored) {
                        // An unparsable name leaves the current time
                    }
                    // Delete is checked first, so it wins over the approved flag, and reports that
                    // are already approved are never re-approved here.
                    if (created.before(cutoff)) {
                        if (report.delete) {
                            // A failed delete doesn't stop the sweep; the file stays on disk.
                            if (!file.delete()) {
                                final ErrorReporter errorReporter = AcraHolder.errorReporter;
                                file.toString();
                            }
                            continue;
                        }
                        if (report.approved) {
                            sendApproved = true;
                            continue;
                        }
                        // The short-circuit order means approval is never attempted while sending
                        // is off or the report isn't flagged, and a report is sent only if its
                        // approval succeeds.
                        if (report.approve && sendReports && new ReportApprover(context, reportMessage).approve(file)) {
                            reportSenderTask.send(file, false);
                        }
                    }
                }
                // The batch send happens at most once per sweep and only when sending is enabled.
                if (sendApproved) {
                    if (sendReports) {
                        reportSenderTask.send(null, false);
                    }
                }
                return;
            }
        }
    }
}
