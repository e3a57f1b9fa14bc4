/*
 * Creates AutoPlaylistViewModel instances from five dependencies, each supplied through its own
 * Provider: an Android Context, the music database, DownloadUtil, the SavedStateHandle and
 * SyncUtils. create() captures the providers, and get() asks every provider for a value. It then
 * passes the five values to newInstance, which calls the view model constructor directly.
 * newInstance can also be called with ready-made objects, skipping the providers.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.DownloadUtil;
import com.jalvedex.android.utils.SyncUtils;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

public final class AutoPlaylistViewModel_Factory implements Provider<AutoPlaylistViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MusicDatabase> databaseProvider;

  private final Provider<DownloadUtil> downloadUtilProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncUtils> syncUtilsProvider;

  /**
   * Only reachable through create(), and the providers are stored as given and not called until
   * get().
   */
  private AutoPlaylistViewModel_Factory(Provider<Context> contextProvider,
      Provider<MusicDatabase> databaseProvider, Provider<DownloadUtil> downloadUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<SyncUtils> syncUtilsProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.downloadUtilProvider = downloadUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncUtilsProvider = syncUtilsProvider;
  }

  @Override
  public AutoPlaylistViewModel get() {
    // Providers are called in parameter order, once each per call, and if one throws, no view
    // model is built.
    return newInstance(contextProvider.get(), databaseProvider.get(), downloadUtilProvider.get(), savedStateHandleProvider.get(), syncUtilsProvider.get());
  }

  public static AutoPlaylistViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MusicDatabase> databaseProvider, Provider<DownloadUtil> downloadUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<SyncUtils> syncUtilsProvider) {
    return new AutoPlaylistViewModel_Factory(contextProvider, databaseProvider, downloadUtilProvider, savedStateHandleProvider, syncUtilsProvider);
  }

  public static AutoPlaylistViewModel newInstance(Context context, MusicDatabase database,
      DownloadUtil downloadUtil, SavedStateHandle savedStateHandle, SyncUtils syncUtils) {
    return new AutoPlaylistViewModel(context, database, downloadUtil, savedStateHandle, syncUtils);
  }
}
