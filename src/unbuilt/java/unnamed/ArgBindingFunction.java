/*
 * A one-argument function that pairs a stored target function with one of a fixed set of
 * callbacks, chosen once by selector. invoke casts or unboxes its argument to the type the chosen
 * case expects. It then calls that case with target as the first parameter and returns whatever
 * the case returns. Selectors 0 to 28 have their own cases, and every other value goes to the last
 * call.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.platform.InspectorInfo;

import com.jalvedex.android.models.UserStoryGroup;
import com.jalvedex.android.ui.component.StoryComponentsKt;
import com.jalvedex.android.ui.component.liquidglass.ComposableSingletons$LiquidSettingsDialogKt;
import com.jalvedex.android.ui.screens.settings.AccountSettingsKt;
import com.jalvedex.android.ui.screens.settings.AudioEffectsSettingsKt;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.api.MonitoringEvent;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import java.util.List;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ArgBindingFunction implements Function1 {
    /**
     * Fixed at construction, so one instance routes every invoke to the same case.
     */
    public final int selector;
    /**
     * Handed unchanged as the first argument of every case.
     */
    public final Function1 target;

    public ArgBindingFunction(Function1 function1, int i) {
        selector = i;
        target = function1;
    }

    @Override
    public final Object invoke(Object arg) {
        // A wrong argument type throws ClassCastException. A null argument throws
        // NullPointerException in the cases that unbox a Boolean, Float or Long.
        switch (selector) {
            case 0:
                // Example: selector 0 with Boolean.TRUE calls onSwitchChanged(target, true).
                return AccountSettingsKt.onSwitchChanged(target, ((Boolean) arg).booleanValue());
            case 1:
                return ((AnchoredDraggableState.Companion) null).g(target, arg);
            case 2:
                // Cases 2 to 6 unbox a Float in the same way and differ only in the
                // AudioEffectsSettingsKt method they call.
                return AudioEffectsSettingsKt.onBassBoostChanged(target, ((Float) arg).floatValue());
            case 3:
                return AudioEffectsSettingsKt.onVirtualizerChanged(target, ((Float) arg).floatValue());
            case 4:
                return AudioEffectsSettingsKt.onLoudnessChanged(target, ((Float) arg).floatValue());
            case 5:
                return AudioEffectsSettingsKt.onSpeedChanged(target, ((Float) arg).floatValue());
            case 6:
                return AudioEffectsSettingsKt.onPitchChanged(target, ((Float) arg).floatValue());
            case 7:
                return BuildersKt.k(target, (WebSockets.Config) arg);
            case 8:
                return BuildersKt.q(target, (HttpRequestBuilder) arg);
            case 9:
                // The fully qualified name keeps this BuildersKt apart from the websocket
                // BuildersKt imported for cases 7 and 8.
                return io.ktor.client.plugins.sse.BuildersKt.j(target, (SSEConfig) arg);
            case 10:
                return CodecsKt.a(target, (CodecSource) arg);
            case 11:
                return ComposableSingletons$LiquidSettingsDialogKt.onGlassEnabledChanged(target, ((Boolean) arg).booleanValue());
            case 12:
                return ComposableSingletons$LiquidSettingsDialogKt.onBlurChanged(target, ((Float) arg).floatValue());
            case 13:
                return ComposableSingletons$LiquidSettingsDialogKt.onTintEnabledChanged(target, ((Boolean) arg).booleanValue());
            case 14:
                return ComposableSingletons$LiquidSettingsDialogKt.onRefractionChanged(target, ((Float) arg).floatValue());
            case 15:
                return DefaultRequestKt.a(target, (DefaultRequest.DefaultRequestBuilder) arg);
            case 16:
                return ((DrawerState.Companion) null).a(target, (DrawerValue) arg);
            case 17:
                return ExceptionsConstructorKt.b(target, (Throwable) arg);
            case 18:
                return MapSaverKt.a(target, (List) arg);
            case 19:
                // As in case 1, the argument is passed on without a cast.
                return MonitoringEvent.a(target, arg);
            case 20:
                return OffsetKt.b(target, (InspectorInfo) arg);
            case 21:
                return OffsetKt.d(target, (InspectorInfo) arg);
            case 22:
                return SearchBarDefaults.b(target, (FocusState) arg);
            case 23:
                return SearchBarDefaults.l(target, (FocusState) arg);
            case 24:
                return SliderKt.j(target, (SliderRange) arg);
            case 25:
                return SnapshotKt.b(target, (SnapshotIdSet) arg);
            case 26:
                return StoryComponentsKt.onStoryGroupSelected(target, (UserStoryGroup) arg);
            case 27:
                return StoryComponentsKt.onMediaPicked(target, (Uri) arg);
            case 28:
                // A null or non-Long argument fails during unboxing, before the call is made.
                return SuspendAnimationKt.e(target, ((Long) arg).longValue());
            // Any selector outside 0 to 28, including negative values, lands here.
            default:
                return ((SwipeToDismissBoxState.Companion) null).c(target, (SwipeToDismissBoxValue) arg);
        }
    }
}
