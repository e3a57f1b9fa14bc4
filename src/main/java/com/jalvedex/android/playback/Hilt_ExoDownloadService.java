/*
 * Base class for the download service that has a dependency-injection component fill the service
 * before the download machinery starts. onCreate calls inject before the superclass onCreate, so
 * injected fields are set when DownloadService runs its startup. inject gets the component through
 * componentManager, which creates one ServiceComponentManager lazily with double-checked locking.
 * It then casts that component to ExoDownloadService_GeneratedInjector.
 */
package com.jalvedex.android.playback;

import androidx.media3.exoplayer.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExoDownloadService extends DownloadService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice. It is set before the injection call, so an injection that
   * throws is not attempted again.
   */
  private boolean injected = false;

  /**
   * Each constructor only forwards its arguments to the matching DownloadService constructor.
   */
  public Hilt_ExoDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval,
      String channelId, int channelName,
      int channelDescription) {
    super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelName, channelDescription);
  }

  public Hilt_ExoDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval) {
    super(foregroundNotificationId, foregroundNotificationUpdateInterval);
  }

  public Hilt_ExoDownloadService(int foregroundNotificationId) {
    super(foregroundNotificationId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ExoDownloadService_GeneratedInjector) generatedComponent()).injectExoDownloadService(UnsafeCasts.<ExoDownloadService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field plus the second null check under the lock make concurrent callers share a
    // single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
