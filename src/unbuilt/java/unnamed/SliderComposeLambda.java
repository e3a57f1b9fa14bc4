/*
 * Captures every argument of one SquigglySlider call so the composable can be called again with
 * the same values. invoke receives a Composer and an int, ignores the int and reruns
 * SquigglySlider with the stored fields and that Composer. It then returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SliderComposeLambda extends ArityBase implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ValueRange valueRange;
    public final NullaryFunction onChangeFinished;
    public final SliderColors colors;
    public final SquigglesSpec thumb;
    public final StateHolder2 track;
    public final MutableInteractionSource interactionSource;
    public final int changedFlags;

    public SliderComposeLambda(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ValueRange valueRange, NullaryFunction onChangeFinished, SliderColors colors, SquigglesSpec thumb, StateHolder2 track, MutableInteractionSource interactionSource, int changedFlags) {
        // Arity 2 matches Function2, whose two arguments are the Composer and the int.
        super(2);
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.onChangeFinished = onChangeFinished;
        this.colors = colors;
        this.thumb = thumb;
        this.track = track;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        Composer composer2 = (Composer) composer;
        ((Number) intValue).intValue();
        // The lowest bit is set before updateChangedFlags: captured flags of 6, for example,
        // become 7.
        SquigglySliderKt.SquigglySlider(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.onChangeFinished, this.colors, this.thumb, this.track, this.interactionSource, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
