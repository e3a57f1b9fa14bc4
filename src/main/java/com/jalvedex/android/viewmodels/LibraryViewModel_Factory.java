/*
 * Creates LibraryViewModel objects that need no dependencies. The create method returns one shared
 * factory kept in InstanceHolder, and each get or newInstance call builds a new view model.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class LibraryViewModel_Factory implements Provider {
  @Override
  public LibraryViewModel get() {
    return newInstance();
  }

  public static LibraryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LibraryViewModel newInstance() {
    return new LibraryViewModel();
  }

  /**
   * Initialized on the first create call, so the shared factory is built only once.
   */
  public static final class InstanceHolder {
    static final LibraryViewModel_Factory INSTANCE = new LibraryViewModel_Factory();

    private InstanceHolder() {}
  }
}
