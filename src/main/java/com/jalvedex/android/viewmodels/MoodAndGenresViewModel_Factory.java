/*
 * Makes MoodAndGenresViewModel objects, which need no dependencies. create() returns one shared
 * factory instance from InstanceHolder, while each get() still builds a new view model.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class MoodAndGenresViewModel_Factory implements Provider {
  @Override
  public MoodAndGenresViewModel get() {
    return newInstance();
  }

  public static MoodAndGenresViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoodAndGenresViewModel newInstance() {
    return new MoodAndGenresViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created on first initialization of InstanceHolder, which the first create() call triggers.
     */
    static final MoodAndGenresViewModel_Factory INSTANCE = new MoodAndGenresViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
