/*
 * Declares the hook a component uses to fill an ExoDownloadService's members.
 */
package com.jalvedex.android.playback;

public interface ExoDownloadService_GeneratedInjector {
  void injectExoDownloadService(ExoDownloadService exoDownloadService);
}
