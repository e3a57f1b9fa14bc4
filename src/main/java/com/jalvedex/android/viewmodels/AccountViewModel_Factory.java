/*
 * Creates AccountViewModel instances, which need no dependencies. create hands out one shared
 * factory held by a lazily loaded holder class, while get and newInstance build a fresh view model
 * on every call.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Provider {
  @Override
  public AccountViewModel get() {
    return newInstance();
  }

  public static AccountViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountViewModel newInstance() {
    return new AccountViewModel();
  }

  public static final class InstanceHolder {
    static final AccountViewModel_Factory INSTANCE = new AccountViewModel_Factory();

    private InstanceHolder() {}
  }
}
