package com.jalvedex.android.viewmodels;

import unnamed.op4;

public final class StatsViewModel_HiltModules {
  private StatsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds StatsViewModel as op4 by class.
     */
    public abstract op4 binds(StatsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. It marks the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
