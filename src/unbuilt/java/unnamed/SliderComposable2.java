/*
 * Two-argument function, given arity 2 through ArityBase, that re-renders a squiggly slider with
 * values captured at construction. Each invoke takes a Composer and a changed number, ignores the
 * number, and calls owner.render with the stored values and the current composer.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SliderComposable2 extends ArityBase implements SuspendFunction2 {
    public final SquigglySliderHolder owner;

    public SliderComposable2(SquigglySliderHolder squigglySliderHolder, MutableInteractionSource mutableInteractionSource, SliderState sliderState, SliderColors sliderColors, Modifier modifier, SquigglesSpec squigglesSpec, StateHolder2 stateHolder2, boolean enabled, int changedBits) {
        super(2);
        this.owner = squigglySliderHolder;
        this.source = mutableInteractionSource;
        this.state = sliderState;
        this.colors = sliderColors;
        this.modifier = modifier;
        this.handler = squigglesSpec;
        this.listener = stateHolder2;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    public final MutableInteractionSource source;

    public final SliderState state;

    public final SliderColors colors;

    public final Modifier modifier;

    public final SquigglesSpec handler;

    public final StateHolder2 listener;

    public final boolean enabled;

    public final int changedBits;

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Bit 1 is forced on in the stored bits before conversion, so render always gets flags
        // derived from the construction-time bits; for example, stored 0 becomes 1 first.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        this.owner.render(this.source, this.state, this.colors, this.modifier, this.handler, this.listener, this.enabled, (Composer) composer, updatedFlags);
        // Returns the Unit singleton because the call is made only for its rendering effect.
        return UnitValue.INSTANCE;
    }
}
