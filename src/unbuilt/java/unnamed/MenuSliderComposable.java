/*
 * Captures every argument of one of two composable calls so the call can be replayed later with a
 * new Composer and an int of changed flags. Each constructor fixes the variant and fills the
 * shared generic fields in its own order. invoke then casts the fields back to the matching types
 * and forwards them together with the captured changed and defaults values.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

// Variant 0 restarts the dropdown menu composable, any other variant the slider composable.
public final class MenuSliderComposable implements SuspendFunction2 {
    public final int variant;
    /**
     * These slots change type with the variant: for the slider they hold the SliderDefaults, the
     * interaction source, the SliderState and the SliderColors; for the menu they hold the
     * NullaryFunction, the ScrollState, the PopupProperties and the ThreeArgFunction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaults;
    public final long packedValue;
    public final boolean toggle;
    public final Modifier modifier;

    public MenuSliderComposable(SliderDefaults sliderDefaults, MutableInteractionSource mutableInteractionSource, SliderState sliderState, Modifier modifier, SliderColors sliderColors, boolean toggle, long packedValue, int changed, int defaults) {
        this.variant = 1;
        this.first = sliderDefaults;
        this.second = mutableInteractionSource;
        this.third = sliderState;
        this.modifier = modifier;
        this.fourth = sliderColors;
        this.toggle = toggle;
        this.packedValue = packedValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Menu variant: toggle, modifier, packedValue, changed and defaults sit in the same typed
     * fields as in the slider variant, so invoke reads them without casts.
     */
    public MenuSliderComposable(boolean toggle, NullaryFunction nullaryFunction, Modifier modifier, long packedValue, ScrollState scrollState, PopupProperties popupProperties, ThreeArgFunction threeArgFunction, int changed, int defaults) {
        this.variant = 0;
        this.toggle = toggle;
        this.first = nullaryFunction;
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.second = scrollState;
        this.third = popupProperties;
        this.fourth = threeArgFunction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The auto-unboxing cast throws NullPointerException if obj2 is null and
        // ClassCastException if it is not an Integer.
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                // The order of arguments must match each target's signature; swapping the generic
                // slots would break only at run time, as a ClassCastException.
                return AndroidMenu_androidKt.b(this.toggle, (NullaryFunction) this.first, this.modifier, this.packedValue, (ScrollState) this.second, (PopupProperties) this.third, (ThreeArgFunction) this.fourth, this.changed, this.defaults, composer, intValue);
            default:
                return SliderDefaults.l((SliderDefaults) this.first, (MutableInteractionSource) this.second, (SliderState) this.third, this.modifier, (SliderColors) this.fourth, this.toggle, this.packedValue, this.changed, this.defaults, composer, intValue);
        }
    }
}
