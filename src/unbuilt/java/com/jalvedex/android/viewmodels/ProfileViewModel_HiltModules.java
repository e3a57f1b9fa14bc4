package com.jalvedex.android.viewmodels;

import unnamed.op4;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ProfileViewModel as op4 by class.
     */
    public abstract op4 binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true that registers this key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
