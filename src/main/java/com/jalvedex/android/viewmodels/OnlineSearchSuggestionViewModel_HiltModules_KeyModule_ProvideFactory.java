/*
 * Exposes KeyModule's constant true through the Provider interface: provide() delegates to
 * OnlineSearchSuggestionViewModel_HiltModules.KeyModule, get() boxes it to Boolean, and create()
 * hands out one shared instance.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class OnlineSearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineSearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlineSearchSuggestionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, during InstanceHolder's class initialization.
     */
    static final OnlineSearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineSearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
