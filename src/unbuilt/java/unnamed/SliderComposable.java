/*
 * Two-argument Compose callback that replays a Thumb call on a captured SquigglySliderHolder,
 * passing the interaction source, colors, modifier, enabled flag, color and shape stored at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class SliderComposable extends ArityBase implements fa1
{

    public SliderComposable(final SquigglySliderHolder state, final MutableInteractionSource interactionSource, final SliderColors colors, final Modifier modifier, final boolean enabled, final long accentColor, final Shape shape, final int changed)
    {
        super(2);
        this.sliderState = state;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = accentColor;
        this.shape = shape;
        this.changedFlags = changed;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2)
    {
        // The second argument must be a Number; its value is read and dropped, so only the cast
        // matters.
        final Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, and Thumb receives that
        // result, not the caller's second argument.
        final int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.sliderState.Thumb(this.interactionSource, this.colors, this.modifier, this.enabled, this.color, this.shape, composer, updated);
        // Always returns the shared UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }

    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final SliderColors colors;
    public final MutableInteractionSource interactionSource;
    public final SquigglySliderHolder sliderState;
    public final Shape shape;
    public final int changedFlags;
}
