package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.DownloadUtil;
import com.jalvedex.android.utils.SyncUtils;

import unnamed.DependencyProvider;
import unnamed.StateHandle;

/**
 * Builds a new AutoPlaylistViewModel on every get(); each call asks all five providers again.
 */
public final class AutoPlaylistViewModel_Factory implements DependencyProvider<AutoPlaylistViewModel> {
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<MusicDatabase> databaseProvider;

  private final DependencyProvider<DownloadUtil> downloadUtilProvider;

  private final DependencyProvider<StateHandle> savedStateHandleProvider;

  private final DependencyProvider<SyncUtils> syncUtilsProvider;

  private AutoPlaylistViewModel_Factory(DependencyProvider<Context> contextProvider,
      DependencyProvider<MusicDatabase> databaseProvider, DependencyProvider<DownloadUtil> downloadUtilProvider,
      DependencyProvider<StateHandle> savedStateHandleProvider, DependencyProvider<SyncUtils> syncUtilsProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.downloadUtilProvider = downloadUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncUtilsProvider = syncUtilsProvider;
  }

  /**
   * Argument order is context, database, download util, saved state, sync utils, matching the
   * constructor. Swapping two of these could compile and still wire the wrong object wherever the
   * two types happen to be interchangeable.
   */
  @Override
  public AutoPlaylistViewModel get() {
    return newInstance(contextProvider.get(), databaseProvider.get(), downloadUtilProvider.get(), savedStateHandleProvider.get(), syncUtilsProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation.
   */
  public static AutoPlaylistViewModel_Factory create(DependencyProvider<Context> contextProvider,
      DependencyProvider<MusicDatabase> databaseProvider, DependencyProvider<DownloadUtil> downloadUtilProvider,
      DependencyProvider<StateHandle> savedStateHandleProvider, DependencyProvider<SyncUtils> syncUtilsProvider) {
    return new AutoPlaylistViewModel_Factory(contextProvider, databaseProvider, downloadUtilProvider, savedStateHandleProvider, syncUtilsProvider);
  }

  /**
   * Direct construction from already resolved values.
   */
  public static AutoPlaylistViewModel newInstance(Context context, MusicDatabase database,
      DownloadUtil downloadUtil, StateHandle savedStateHandle, SyncUtils syncUtils) {
    return new AutoPlaylistViewModel(context, database, downloadUtil, savedStateHandle, syncUtils);
  }
}
