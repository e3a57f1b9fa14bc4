/*
 * Captures twelve values from the player thumbnail so that ThumbnailKt.f can run later as animated
 * content. invoke casts its three arguments to the visibility scope, a Composer and an Integer. It
 * passes them after the captured values, which keep constructor order.
 */
package unnamed;

import android.os.Vibrator;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.player.ThumbnailKt;
import com.jalvedex.android.ui.player.ThumbnailKt$Thumbnail$$inlined$rememberEnumPreference$2;
import com.jalvedex.android.utils.DataStoreKt$rememberPreference$1$1;

import kotlinx.coroutines.CoroutineScope;

// Animated content of the player thumbnail.
public final class ThumbnailContentLambda implements ThreeArgFunction {
  public final MutableState draggingState;
  public final float thresholdPx;
  public final CoroutineScope coroutineScope;
  public final State scrollState;
  public final Vibrator vibrator;
  public final PlayerConnection playerConnection;
  public final State artworkState;
  public final MutableFloatState sliderValue;
  public final NullaryFunction onAction;
  public final String title;
  public final MutableState pressedState;
  public final State colorState;

  /**
   * The two preference objects are stored in MutableState fields, so their types must be
   * assignable to MutableState; every value is kept exactly as given.
   */
  public ThumbnailContentLambda(DataStoreKt$rememberPreference$1$1 draggingPreference, float f, CoroutineScope coroutineScope, State state, Vibrator vibrator, PlayerConnection playerConnection, State state2, MutableFloatState sliderState, NullaryFunction onAction, String title, ThumbnailKt$Thumbnail$$inlined$rememberEnumPreference$2 pressedPreference, State state3) {
      this.draggingState = draggingPreference;
      this.thresholdPx = f;
      this.coroutineScope = coroutineScope;
      this.scrollState = state;
      this.vibrator = vibrator;
      this.playerConnection = playerConnection;
      this.artworkState = state2;
      this.sliderValue = sliderState;
      this.onAction = onAction;
      this.title = title;
      this.pressedState = pressedPreference;
      this.colorState = state3;
  }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;

        // The cast on obj3 throws ClassCastException if the caller passes anything other than an
        // Integer or null.
        return ThumbnailKt.f(this.draggingState, this.thresholdPx, this.coroutineScope, this.scrollState, this.vibrator, this.playerConnection, this.artworkState, this.sliderValue, this.onAction, this.title, this.pressedState, this.colorState, animatedVisibilityScope, composer, (Integer) obj3);
    }
}
