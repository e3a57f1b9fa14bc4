/*
 * Produces ArtistItemsViewModel objects from a Context and a SavedStateHandle. create wraps two
 * providers in a new factory, and get casts what they return and passes it to newInstance, which
 * simply calls the constructor.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class ArtistItemsViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider savedStateHandleProvider;

  private ArtistItemsViewModel_Factory(Provider contextProvider,
      Provider savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each get pulls a fresh Context and SavedStateHandle from the providers and builds a new view model.
   */
  @Override
  public ArtistItemsViewModel get() {
    // A provider that returns another type fails here with ClassCastException before the view
    // model is built.
    return newInstance((Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static ArtistItemsViewModel_Factory create(Provider contextProvider,
      Provider savedStateHandleProvider) {
    return new ArtistItemsViewModel_Factory(contextProvider, savedStateHandleProvider);
  }

  public static ArtistItemsViewModel newInstance(Context context, SavedStateHandle savedStateHandle) {
    return new ArtistItemsViewModel(context, savedStateHandle);
  }
}
