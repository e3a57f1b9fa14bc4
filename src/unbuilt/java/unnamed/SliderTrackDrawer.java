package unnamed;

import androidx.compose.material3.SliderState;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.drawscope.Stroke;

/**
 * One-argument draw-cache callback for a slider track. On each cache build it creates a fresh Path
 * and a round-capped, round-joined Stroke, and sizes both from the squiggle spec in pixels. It
 * then registers a SliderTrackDrawBlock that draws behind the content. That block receives the
 * slider state, both colours, the spec, the thumb style and the progress state.
 */
public final class SliderTrackDrawer extends ArityBase implements UnaryFunction {
    public final State progressState;
    public final SliderState sliderState;
    public final long trackColor;
    public final SquigglesSpec style;
    public final long thumbColor;
    public final StateHolder2 thumbStyle;

    public SliderTrackDrawer(SquigglesSpec style, SliderState state, long trackColor, StateHolder2 thumbStyle, State progressState, long thumbColor) {
        // Arity 1 matches the single CacheDrawScope that invoke expects.
        super(1);
        this.style = style;
        this.sliderState = state;
        this.trackColor = trackColor;
        this.thumbStyle = thumbStyle;
        this.progressState = progressState;
        this.thumbColor = thumbColor;
    }

    @Override
    public final Object invoke(final Object o) {
        final CacheDrawScope cacheDrawScope = (CacheDrawScope)o;
        // getClass throws NullPointerException on a null scope, so a missing scope fails before
        // any drawing setup.
        cacheDrawScope.getClass();
        final Path path = AndroidPath_androidKt.Path();
        // strokeWidth becomes the stroke width and wavelength the corner path effect radius, each
        // converted from Dp with the scope's density. The 0 miter has no effect with round joins.
        return cacheDrawScope.onDrawBehind(new SliderTrackDrawBlock(sliderState, trackColor, style, path, thumbStyle, progressState, thumbColor, new Stroke(cacheDrawScope.toPx_0680j_4(style.strokeWidth), 0.0f, StrokeCap.Companion.getRound_KaPHkGw(), StrokeJoin.Companion.getRound_LxFBmk8(), PathEffect.Companion_2.cornerPathEffect(cacheDrawScope.toPx_0680j_4(style.wavelength)), 2, null)));
    }
}
