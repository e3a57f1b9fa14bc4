package com.jalvedex.android.viewmodels;

import android.content.Context;

import unnamed.ClientConfig;
import unnamed.DependencyProvider;

/**
 * Builds a CountrySelectionViewModel per get() from a context and a ClientConfig.
 */
public final class CountrySelectionViewModel_Factory implements DependencyProvider<CountrySelectionViewModel> {
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<ClientConfig> supabaseProvider;

  private CountrySelectionViewModel_Factory(DependencyProvider<Context> contextProvider,
      DependencyProvider<ClientConfig> supabaseProvider) {
    this.contextProvider = contextProvider;
    this.supabaseProvider = supabaseProvider;
  }

  /**
   * Context first, then config, matching the constructor order.
   */
  @Override
  public CountrySelectionViewModel get() {
    return newInstance(contextProvider.get(), supabaseProvider.get());
  }

  /**
   * Keeps the providers unresolved until get().
   */
  public static CountrySelectionViewModel_Factory create(DependencyProvider<Context> contextProvider,
      DependencyProvider<ClientConfig> supabaseProvider) {
    return new CountrySelectionViewModel_Factory(contextProvider, supabaseProvider);
  }

  public static CountrySelectionViewModel newInstance(Context context, ClientConfig supabase) {
    return new CountrySelectionViewModel(context, supabase);
  }
}
