/*
 * Maps a kind code to one of eight navigation callbacks from the login and username creation
 * screens, passing the stored NavController and the argument cast to yq2. Kinds 1 to 4 call the
 * sign-in launcher callback's b, c, a and d in that order, so kind codes and method letters don't
 * line up. Kind 0 goes to the login screen callback, 5 to guest mode, 6 to username creation, and
 * any other value, negative or above 6, to the second username creation callback.
 */
package com.jalvedex.android.ui.screens;

import androidx.navigation.NavController;
import unnamed.r91;
import unnamed.yq2;

/**
 * Lambda wrapper for login and username creation screen actions.
 */
public final class SignInActionHandler implements r91 {
  public final int kind;

  public final NavController owner;

  public SignInActionHandler(NavController owner,
      int kind) {
    this.kind = kind;

    this.owner = owner;
  }

  @Override
  public final Object invoke(Object value) {
    Object result;

    switch (this.kind) {
      case 0:
        NavController loginOwner = this.owner;

        result = GoogleLoginScreenKt$GoogleLoginScreen$1$1.a(loginOwner, (yq2) value);

        break;
      case 1:
        result = GoogleLoginScreenKt$GoogleLoginScreen$googleSignInLauncher$1$1$1.b(this.owner, (yq2) value);

        break;
      case 2:
        result = GoogleLoginScreenKt$GoogleLoginScreen$googleSignInLauncher$1$1$1.c(this.owner, (yq2) value);

        break;
      case 3:
        result = GoogleLoginScreenKt$GoogleLoginScreen$googleSignInLauncher$1$1$1.a(this.owner, (yq2) value);

        break;
      case 4:
        result = GoogleLoginScreenKt$GoogleLoginScreen$googleSignInLauncher$1$1$1.d(this.owner, (yq2) value);

        break;
      case 5:
        NavController guestOwner = this.owner;

        result = GoogleLoginScreenKt$GoogleLoginScreen$handleGuestMode$1.a(guestOwner, (yq2) value);

        break;
      case 6:
        NavController usernameOwner = this.owner;

        result = UsernameCreationScreenKt$UsernameCreationScreen$3$1.a(usernameOwner, (yq2) value);

        break;
      default:
        NavController usernameNextOwner = this.owner;

        result = UsernameCreationScreenKt$UsernameCreationScreen$5$1.a(usernameNextOwner, (yq2) value);
    }

    return result;
  }
}
