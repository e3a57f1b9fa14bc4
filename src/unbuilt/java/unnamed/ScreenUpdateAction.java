/*
 * Stores a NavController, an int and a kind so that one screen composable can run later with a
 * Composer and an int. kind picks the screen function, and each screen receives the same navigator
 * and screenIndex.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.GoogleLoginScreenKt;
import com.jalvedex.android.ui.screens.LoginScreenKt;
import com.jalvedex.android.ui.screens.PermissionScreenKt;
import com.jalvedex.android.ui.screens.PrivacyPolicyScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryScreenKt;

// Renders one of several screens, chosen by kind.
public final class ScreenUpdateAction implements SuspendFunction2 {
  public final int kind;
  public final NavController navigator;
  public final int screenIndex;
  
  /**
   * The middle argument becomes screenIndex and the last becomes kind, the reverse of the field
   * order.
   */
  public ScreenUpdateAction(NavController actionHandler, int i, int i2) {
    this.kind = i2;
    this.navigator = actionHandler;
    this.screenIndex = i;
  }
  
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
    case 0:
      return GoogleLoginScreenKt.a(navigator, screenIndex, (Composer) obj, (Integer) obj2);
    case 1:
      return LibraryScreenKt.m(navigator, screenIndex, (Composer) obj, (Integer) obj2);
    case 2:
      return LoginScreenKt.b(navigator, screenIndex, (Composer) obj, (Integer) obj2);
    case 3:
      return PermissionScreenKt.j(navigator, screenIndex, (Composer) obj, (Integer) obj2);
    // Kinds 0 to 3 each have their own case; any other value, negatives included, reaches the
    // privacy policy call.
    default:
      return PrivacyPolicyScreenKt.a(navigator, screenIndex, (Composer) obj, (Integer) obj2);
    }
  }
}
