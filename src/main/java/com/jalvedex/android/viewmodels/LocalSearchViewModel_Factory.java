/*
 * Makes LocalSearchViewModel instances from a MusicDatabase and a SaavnAPI, each reached through a
 * stored Provider. create() captures both providers. Every get() pulls one value from each and
 * forwards them to newInstance, yielding a new view model per call.
 */
package com.jalvedex.android.viewmodels;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.streamingengines.saavn.SaavnAPI;

import javax.inject.Provider;

public final class LocalSearchViewModel_Factory implements Provider {
  private final Provider databaseProvider;

  private final Provider saavnAPIProvider;

  private LocalSearchViewModel_Factory(Provider databaseProvider,
      Provider saavnAPIProvider) {
    this.databaseProvider = databaseProvider;
    this.saavnAPIProvider = saavnAPIProvider;
  }

  @Override
  public LocalSearchViewModel get() {
    // The database provider is asked first, then the SaavnAPI one. Both results are cast from
    // Object because the providers are raw.
    return newInstance((MusicDatabase) databaseProvider.get(), (SaavnAPI) saavnAPIProvider.get());
  }

  public static LocalSearchViewModel_Factory create(Provider databaseProvider,
      Provider saavnAPIProvider) {
    return new LocalSearchViewModel_Factory(databaseProvider, saavnAPIProvider);
  }

  public static LocalSearchViewModel newInstance(MusicDatabase database, SaavnAPI saavnAPI) {
    return new LocalSearchViewModel(database, saavnAPI);
  }
}
