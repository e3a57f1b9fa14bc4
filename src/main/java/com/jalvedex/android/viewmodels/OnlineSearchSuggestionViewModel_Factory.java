/*
 * Builds OnlineSearchSuggestionViewModel instances: create() keeps providers for a Context, a
 * MusicDatabase and a SaavnAPI, and each get() fetches one value from each, casts it, and hands
 * the three to newInstance(), which calls the constructor.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.streamingengines.saavn.SaavnAPI;

import javax.inject.Provider;

public final class OnlineSearchSuggestionViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  private final Provider saavnAPIProvider;

  /**
   * Private, so outside code obtains instances through create(); the providers are not
   * null-checked here, and a null one fails only when get() dereferences it.
   */
  private OnlineSearchSuggestionViewModel_Factory(Provider contextProvider,
      Provider databaseProvider, Provider saavnAPIProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.saavnAPIProvider = saavnAPIProvider;
  }

  @Override
  public OnlineSearchSuggestionViewModel get() {
    return newInstance((Context) contextProvider.get(), (MusicDatabase) databaseProvider.get(),
        (SaavnAPI) saavnAPIProvider.get());
  }

  public static OnlineSearchSuggestionViewModel_Factory create(
      Provider contextProvider, Provider databaseProvider,
      Provider saavnAPIProvider) {
    return new OnlineSearchSuggestionViewModel_Factory(contextProvider, databaseProvider, saavnAPIProvider);
  }

  public static OnlineSearchSuggestionViewModel newInstance(Context context,
      MusicDatabase mDatabase, SaavnAPI saavnAPI) {
    // Each call constructs a new view model; nothing is cached.
    return new OnlineSearchSuggestionViewModel(context, mDatabase, saavnAPI);
  }
}
