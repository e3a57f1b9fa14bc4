/*
 * Routes a one-argument invoke by the kind code: kind 0 casts the argument to cm3 for the sign-in
 * launcher callback's e, and every other kind casts it to yq2 for the navigation builder callback.
 */
package com.jalvedex.android.ui.screens;

import unnamed.cm3;
import unnamed.r91;
import unnamed.yq2;

/**
 * Lambda wrapper for login launcher and navigation builder actions.
 */
public final class NavigationActionHandler implements r91 {
  public final int kind;

  public NavigationActionHandler(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object value) {
    Object result;

    switch (this.kind) {
      case 0:
        result = GoogleLoginScreenKt$GoogleLoginScreen$googleSignInLauncher$1$1$1.e((cm3) value);

        break;
      default:
        result = NavigationBuilderKt$navigationBuilder$24$1$1.a((yq2) value);
    }

    return result;
  }
}
