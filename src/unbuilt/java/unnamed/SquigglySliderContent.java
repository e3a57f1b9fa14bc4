/*
 * Slider track content: given the SliderState, a Composer and an Integer of flags, it composes the
 * squiggly Track with the captured interaction source, colours, squiggle spec, wave options and
 * enabled flag, or skips the work when nothing changed.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SquigglySliderContent extends ArityBase implements ThreeArgFunction {
    public final MutableInteractionSource interactionSource;
    public final SliderColors sliderColors;
    public final SquigglesSpec tickOptions;
    public final StateHolder2 waveOptions;
    public final boolean enabled;

    public SquigglySliderContent(MutableInteractionSource interactionSource, SliderColors sliderColors, SquigglesSpec tickOptions, StateHolder2 waveOptions, boolean enabled) {
        super(3);
        this.interactionSource = interactionSource;
        this.sliderColors = sliderColors;
        this.tickOptions = tickOptions;
        this.waveOptions = waveOptions;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SliderState state = (SliderState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        state.getClass();
        // When the state's bits (mask 14) are unset, they are filled from composer.changed(state):
        // 4 if the state changed, 2 if it did not.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(state) ? 4 : 2;
        }
        int i = intValue & 91;
        // For example, flags 16 with an unchanged state become 18, and 18 & 91 is 18, so a
        // skipping composer jumps to the group end; flags 0 become 2, and the track is composed.
        if (i != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(291325180, intValue, -1, "me.saket.squiggles.SquigglySlider.<anonymous> (SquigglySlider.kt:97)");
            }
            SquigglySliderHolder.INSTANCE.Track(
                    this.interactionSource, state, this.sliderColors, null, this.tickOptions, this.waveOptions, this.enabled, composer, ((intValue << 3) & 112) | 12582912);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
