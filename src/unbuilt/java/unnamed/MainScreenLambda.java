/*
 * Captures an activity, preferences, a flag and six states so one of two static MainActivity
 * methods can run later with a Composer and an int. Both branches pass the same nine captured
 * values in the same order, and kind alone picks the target.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.MainActivity;

// Renders one of two main activity composables, chosen by kind.
public final class MainScreenLambda implements SuspendFunction2 {

  public final int kind;
  public final MainActivity activity;
  public final MutableState stateA;
  public final SharedPreferences preferences;
  public final boolean enabled;
  public final MutableState stateB;
  public final MutableState stateC;
  public final MutableState stateD;
  public final MutableState stateE;
  public final MutableState stateF;

  public MainScreenLambda(MainActivity mainActivity, MutableState state, SharedPreferences sharedPreferences, boolean z, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, int i) {

    // The last constructor argument sets kind: 0 selects L0 and any other value selects X.
    this.kind = i;
    this.activity = mainActivity;
    this.stateA = state;
    this.preferences = sharedPreferences;
    this.enabled = z;
    this.stateB = state2;
    this.stateC = state3;
    this.stateD = state4;
    this.stateE = state5;
    stateF = state6;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
      switch (kind) {
          case 0:
              Composer cVar = (Composer) obj;
              // Unboxing throws NullPointerException if obj2 is null, and the same holds in the
              // other branch.
              int intValue = (Integer) obj2;
              return MainActivity.L0(activity, stateA, preferences, enabled, stateB, stateC, stateD, stateE, this.stateF, cVar, intValue);
          default:
              Composer cVar2 = (Composer) obj;
              int intValue2 = (Integer) obj2;
              return MainActivity.X(activity, stateA, preferences, enabled, stateB, stateC, stateD, stateE, this.stateF, cVar2, intValue2);
      }
  }
}
