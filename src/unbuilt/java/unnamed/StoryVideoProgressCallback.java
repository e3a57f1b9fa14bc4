/*
 * Wraps one MutableFloatState and sends a single argument to one of eleven helpers chosen by
 * selector. Selector 0 takes LayoutCoordinates; 1–3, 8 and 9 take a Float unboxed to float; and
 * 4–7 take a GraphicsLayerScope. Any other selector sends a GraphicsLayerScope to
 * applyThumbnailLayer. The argument type must match the selector, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.jalvedex.android.ui.component.BigSeekBarKt;
import com.jalvedex.android.ui.component.PreferenceKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.player.ThumbnailKt;
import com.jalvedex.android.ui.screens.StoryViewScreenKt;

// selector picks which lambda body runs
public final class StoryVideoProgressCallback implements UnaryFunction {
    public final int selector;
    // variable captured by the lambda
    public final MutableFloatState state;


    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0:
                return BigSeekBarKt.onBarPositioned(state, (LayoutCoordinates) p1);
            case 1:
                // The Object is first cast to Float and then unboxed to a primitive float.
                return PlayerKt.updateSeekPosition(state, (float)(Float) p1);
            case 2:
                return PlayerKt.updateDragOffset(state, (float)(Float) p1);
            case 3:
                return PlayerKt.updateSheetOffset(state, (float)(Float) p1);
            case 4:
                return PlayerKt.applyArtworkLayer(state, (GraphicsLayerScope) p1);
            case 5:
                return PlayerKt.applyControlsLayer(state, (GraphicsLayerScope) p1);
            case 6:
                return PlayerKt.applyBackgroundLayer(state, (GraphicsLayerScope) p1);
            case 7:
                return PlayerKt.applyQueueLayer(state, (GraphicsLayerScope) p1);
            case 8:
                return PreferenceKt.updateSliderValue(state, (float)(Float) p1);
            case 9:
                return StoryViewScreenKt.updateStoryProgress(state, (float)(Float) p1);
            // The default catches selector 10 and every other unlisted value, including negatives.
            default:
                return ThumbnailKt.applyThumbnailLayer(state, (GraphicsLayerScope) p1);
        }
    }

    /**
     * The state comes first and the selector second, the reverse of IntStateComposeLambda.
     */
    public StoryVideoProgressCallback(MutableFloatState mutableFloatState, int i) {
        this.selector = i;
        this.state = mutableFloatState;
    }
}
