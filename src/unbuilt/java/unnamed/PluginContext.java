/*
 * Holds one immutable set of report settings: key and field lists, logcat arguments, sender,
 * writer and factory classes, storage directory, format, limits, send-timing flags and a plugin
 * list. Three constructors chain together. The no-argument one passes placeholders with every
 * default bit set. The mask constructor swaps each flagged argument for its default. The full
 * constructor null-checks the required references and stores everything. Readers use the public
 * final fields directly, and nothing here checks ranges for maxReportsPerRun or reportLimit.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

import org.acra.ReportField;
import org.acra.data.StringFormat;
import org.acra.file.Directory;

public final class PluginContext implements Serializable, ReportConfigSection {
   public final List additionalKeys;
   public final List attachmentUris;
   public final boolean deleteOldReportsOnAccept;
   public final boolean deleteUnapprovedReports;
   public final boolean enableBackgroundReports;
   public final boolean enabled;
   public final List excludedFields;
   public final PluginLoaderContract notificationConfig;
   /**
    * Defaults to a fixed four-element argument list when mask bit 4 is set.
    */
   public final List logcatArguments;
   /**
    * Defaults to 5 when mask bit 3 is set.
    */
   public final int maxReportsPerRun;
   public final List pluginList;
   public final List reportContent;
   /**
    * Defaults to Directory.FILES_LEGACY when mask bit 17 is set.
    */
   public final Directory reportDirectory;
   public final List reportFields;
   /**
    * Defaults to StringFormat.JSON when mask bit 24 is set.
    */
   public final StringFormat reportFormat;
   /**
    * One of five nullable fields, along with reportSenderClass, reportFileName, reportTitle and
    * applicationLabel. The full constructor skips null checks for these five, and their mask
    * defaults are null.
    */
   public final String reportPrefix;
   public final Class reportSenderClass;
   public final Class reportWriterClass;
   public final List senderConfigs;
   public final Class senderFactoryClass;
   public final boolean sendAfterRestart;
   public final boolean sendWhenIdle;
   public final boolean requiresNetwork;
   public final String applicationLabel;
   public final String reportTitle;
   /**
    * Defaults to 100 when mask bit 16 is set.
    */
   public final int reportLimit;
   public final String reportFileName;

   public PluginContext() {
      // The mask 268435455 sets all 28 low bits, one per argument. Every placeholder null, false
      // or 0 here is therefore replaced by its default, and none of the full constructor's null
      // checks fire.
      this((String)null, false, (List)null, 0, (List)null, (List)null, false, false, (List)null, false, false, false, (List)null, (List)null, (Class)null, (String)null, 0, (Directory)null, (Class)null, false, (List)null, (Class)null, (String)null, (String)null, (StringFormat)null, false, (PluginLoaderContract)null, (List)null, 268435455, (DefaultConstructorMarker)null);
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public PluginContext(String reportPrefix, boolean enabled, List additionalKeys, int maxReportsPerRun, List logcatArguments, List reportContent, boolean enableBackgroundReports, boolean sendWhenIdle, List reportFields, boolean unusedFlag, boolean deleteOldReportsOnAccept, boolean sendAfterRestart, List attachmentUris, List excludedFields, Class reportSenderClass, String reportFileName, int reportLimit, Directory reportDirectory, Class reportWriterClass, boolean deleteUnapprovedReports, List senderConfigs, Class senderFactoryClass, String reportTitle, String applicationLabel, StringFormat reportFormat, boolean requiresNetwork, PluginLoaderContract notificationConfig, List pluginList, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit n, counting from 0, matches the n-th argument in order. Example: mask 0x9 sets bits 0
      // and 3, so reportPrefix becomes null and maxReportsPerRun becomes 5, while the other 26
      // arguments pass through unchanged. A cleared bit passes a null list or class straight to
      // the full constructor, which then throws NullPointerException. Every empty-list default is
      // the shared EmptyReadOnlyList.INSTANCE, whereas the notification default is a new
      // DefaultPluginLoader on each call.
      this((defaultsMask & 1) != 0 ? null : reportPrefix,
            (defaultsMask & 2) != 0 ? false : enabled,
            (defaultsMask & 4) != 0 ? EmptyReadOnlyList.INSTANCE : additionalKeys,
            (defaultsMask & 8) != 0 ? 5 : maxReportsPerRun,
            (defaultsMask & 0x10) != 0 ? ListUtils.listOf(new String[]{"-t", "100", "-v", "time"}) : logcatArguments,
            (defaultsMask & 0x20) != 0 ? ArrayConversions.toList(ReportFieldDefaults.DEFAULT_FIELDS) : reportContent,
            (defaultsMask & 0x40) != 0 ? true : enableBackgroundReports,
            (defaultsMask & 0x80) != 0 ? false : sendWhenIdle,
            (defaultsMask & 0x100) != 0 ? EmptyReadOnlyList.INSTANCE : reportFields,
            (defaultsMask & 0x200) != 0 ? true : unusedFlag,
            (defaultsMask & 0x400) != 0 ? false : deleteOldReportsOnAccept,
            (defaultsMask & 0x800) != 0 ? true : sendAfterRestart,
            (defaultsMask & 0x1000) != 0 ? EmptyReadOnlyList.INSTANCE : attachmentUris,
            (defaultsMask & 0x2000) != 0 ? EmptyReadOnlyList.INSTANCE : excludedFields,
            (defaultsMask & 0x4000) != 0 ? null : reportSenderClass,
            (defaultsMask & 0x8000) != 0 ? null : reportFileName,
            (defaultsMask & 0x10000) != 0 ? 100 : reportLimit,
            (defaultsMask & 0x20000) != 0 ? Directory.FILES_LEGACY : reportDirectory,
            (defaultsMask & 0x40000) != 0 ? ReportWriter.class : reportWriterClass,
            (defaultsMask & 0x80000) != 0 ? false : deleteUnapprovedReports,
            (defaultsMask & 0x100000) != 0 ? EmptyReadOnlyList.INSTANCE : senderConfigs,
            (defaultsMask & 0x200000) != 0 ? SenderFactory.class : senderFactoryClass,
            (defaultsMask & 0x400000) != 0 ? null : reportTitle,
            (defaultsMask & 0x800000) != 0 ? null : applicationLabel,
            (defaultsMask & 0x1000000) != 0 ? StringFormat.JSON : reportFormat,
            (defaultsMask & 0x2000000) != 0 ? true : requiresNetwork,
            (defaultsMask & 0x4000000) != 0 ? new DefaultPluginLoader() : notificationConfig,
            (defaultsMask & 0x8000000) != 0 ? EmptyReadOnlyList.INSTANCE : pluginList);
   }

   @Override
   public final boolean isEnabled() {
      // Returns true for every instance, regardless of any constructor argument.
      return true;
   }

   // unusedFlag is accepted but not stored.
   public PluginContext(String reportPrefix, boolean enabled, List<String> additionalKeys, int maxReportsPerRun, List<String> logcatArguments, List<? extends ReportField> reportContent, boolean enableBackgroundReports, boolean sendWhenIdle, List<String> reportFields, boolean unusedFlag, boolean deleteOldReportsOnAccept, boolean sendAfterRestart, List<String> attachmentUris, List<String> excludedFields, Class<?> reportSenderClass, String reportFileName, int reportLimit, Directory reportDirectory, Class<? extends ReportWriter> reportWriterClass, boolean deleteUnapprovedReports, List<String> senderConfigs, Class<? extends SenderFactory> senderFactoryClass, String reportTitle, String applicationLabel, StringFormat reportFormat, boolean requiresNetwork, PluginLoaderContract notificationConfig, List<? extends ReportConfigSection> pluginList) {
      super();
      // getClass null-checks the thirteen required references; a null throws NullPointerException
      // before any field is assigned.
      additionalKeys.getClass();
      logcatArguments.getClass();
      reportContent.getClass();
      reportFields.getClass();
      attachmentUris.getClass();
      excludedFields.getClass();
      reportDirectory.getClass();
      reportWriterClass.getClass();
      senderConfigs.getClass();
      senderFactoryClass.getClass();
      reportFormat.getClass();
      notificationConfig.getClass();
      pluginList.getClass();
      // Arguments are stored as passed, so each list is kept by reference.
      this.reportPrefix = reportPrefix;
      this.enabled = enabled;
      this.additionalKeys = additionalKeys;
      this.maxReportsPerRun = maxReportsPerRun;
      this.logcatArguments = logcatArguments;
      this.reportContent = reportContent;
      this.enableBackgroundReports = enableBackgroundReports;
      this.sendWhenIdle = sendWhenIdle;
      this.reportFields = reportFields;
      this.deleteOldReportsOnAccept = deleteOldReportsOnAccept;
      this.sendAfterRestart = sendAfterRestart;
      this.attachmentUris = attachmentUris;
      this.excludedFields = excludedFields;
      this.reportSenderClass = reportSenderClass;
      this.reportFileName = reportFileName;
      this.reportLimit = reportLimit;
      this.reportDirectory = reportDirectory;
      this.reportWriterClass = reportWriterClass;
      this.deleteUnapprovedReports = deleteUnapprovedReports;
      this.senderConfigs = senderConfigs;
      this.senderFactoryClass = senderFactoryClass;
      this.reportTitle = reportTitle;
      this.applicationLabel = applicationLabel;
      this.reportFormat = reportFormat;
      this.requiresNetwork = requiresNetwork;
      this.notificationConfig = notificationConfig;
      this.pluginList = pluginList;
   }
}
