package com.jalvedex.android.viewmodels;

import android.content.Context;

import unnamed.fq3;
import unnamed.ud3;

public final class ArtistItemsViewModel_Factory implements ud3 {
  private final ud3 contextProvider;

  private final ud3 savedStateHandleProvider;

  private ArtistItemsViewModel_Factory(ud3 contextProvider,
      ud3 savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each get pulls a fresh Context and fq3 from the providers and builds a new view model.
   */
  @Override
  public ArtistItemsViewModel get() {
    return newInstance((Context) contextProvider.get(), (fq3) savedStateHandleProvider.get());
  }

  public static ArtistItemsViewModel_Factory create(ud3 contextProvider,
      ud3 savedStateHandleProvider) {
    return new ArtistItemsViewModel_Factory(contextProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the ArtistItemsViewModel constructor: context first, then the saved
   * state handle.
   */
  public static ArtistItemsViewModel newInstance(Context context, fq3 savedStateHandle) {
    return new ArtistItemsViewModel(context, savedStateHandle);
  }
}
