/*
 * Keeps one Provider for the Context and one for the SupabaseClient. create() stores them, and
 * get() reads each once, Context first, then builds the view model through newInstance.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import io.github.jan.supabase.SupabaseClient;
import javax.inject.Provider;

/**
 * Builds a CountrySelectionViewModel per get() from a context and a SupabaseClient.
 */
public final class CountrySelectionViewModel_Factory implements Provider<CountrySelectionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SupabaseClient> supabaseProvider;

  /**
   * Private, so factories come only from create(), which passes both providers through unchanged.
   */
  private CountrySelectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<SupabaseClient> supabaseProvider) {
    this.contextProvider = contextProvider;
    this.supabaseProvider = supabaseProvider;
  }

  @Override
  public CountrySelectionViewModel get() {
    return newInstance(contextProvider.get(), supabaseProvider.get());
  }

  public static CountrySelectionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SupabaseClient> supabaseProvider) {
    return new CountrySelectionViewModel_Factory(contextProvider, supabaseProvider);
  }

  /**
   * Calls the constructor directly, so callers already holding a Context and a client can build
   * the view model without providers.
   */
  public static CountrySelectionViewModel newInstance(Context context, SupabaseClient supabase) {
    return new CountrySelectionViewModel(context, supabase);
  }
}
