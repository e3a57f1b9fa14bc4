/*
 * A two-argument function class shared by four composable calls. Each constructor fills the same
 * fields with its captured arguments and sets switchId. invoke casts those fields back and calls
 * the matching target, with a Composer and an Integer as the last two arguments. The same field
 * holds different types per case: stateArg is a Shape for the icon toggle case, a LazyListState
 * for the list cases and a SuspendFunction2 for the preference case. The two ints are forwarded
 * unchanged in every case.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import com.jalvedex.android.ui.component.PreferenceKt;

public final class ComposeSlotLambda2 implements SuspendFunction2 {
    /**
     * The first constructor sets 3 and the second sets 0. The third takes switchId from the
     * caller, which must pass 1 or 2 so that the list casts in invoke match what it stored.
     */
    public final int switchId;
    public final Modifier modifier;
    public final Object stateArg;
    public final Object valuesArg;
    public final boolean flag;
    public final Object extraArg;
    public final Object alignArg;
    public final Object behaviorArg;
    public final boolean flagTwo;
    public final Function1 shape;
    public final int firstInt;
    public final int secondInt;

    /**
     * Builds the preference case. invoke's default branch reads behaviorArg and stateArg as
     * SuspendFunction2, valuesArg as Color, extraArg as String and alignArg as Function1.
     */
    public ComposeSlotLambda2(Modifier modifier, SuspendFunction2 behaviorArg, SuspendFunction2 stateArg, Color valuesArg, String extraArg, Function1 shape, boolean flag, Function1 alignArg, boolean flagTwo, int firstInt, int secondInt) {
        this.switchId = 3;
        this.modifier = modifier;
        this.behaviorArg = behaviorArg;
        this.stateArg = stateArg;
        this.valuesArg = valuesArg;
        this.extraArg = extraArg;
        this.shape = shape;
        this.flag = flag;
        this.alignArg = alignArg;
        this.flagTwo = flagTwo;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Builds the icon toggle case, switchId 0. Button shape, colors, border and interaction source
     * go into stateArg, valuesArg, extraArg and alignArg.
     */
    public ComposeSlotLambda2(boolean flag, Function1 shape, Modifier modifier, boolean flagTwo, Shape buttonShape, IconToggleButtonColors iconToggleButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, SuspendFunction2 suspendFunction2, int firstInt, int secondInt) {
        this.switchId = 0;
        this.flag = flag;
        this.shape = shape;
        this.modifier = modifier;
        this.flagTwo = flagTwo;
        this.stateArg = buttonShape;
        this.valuesArg = iconToggleButtonColors;
        this.extraArg = borderStroke;
        this.alignArg = mutableInteractionSource;
        this.behaviorArg = suspendFunction2;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Shared by both list cases. extraArg and alignArg stay Object because their arrangement and
     * alignment types differ between switchId 1 and 2.
     */
    public ComposeSlotLambda2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean flag, Object extraArg, Object alignArg, FlingBehavior flingBehavior, boolean flagTwo, Function1 shape, int firstInt, int secondInt, int switchId) {
        this.switchId = switchId;
        this.modifier = modifier;
        this.stateArg = lazyListState;
        this.valuesArg = paddingValues;
        this.flag = flag;
        this.extraArg = extraArg;
        this.alignArg = alignArg;
        this.behaviorArg = flingBehavior;
        this.flagTwo = flagTwo;
        this.shape = shape;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.switchId) {
            case 0:
                return IconButtonKt.l(this.flag, this.shape, this.modifier, this.flagTwo, (Shape) this.stateArg, (IconToggleButtonColors) this.valuesArg, (BorderStroke) this.extraArg, (MutableInteractionSource) this.alignArg, (SuspendFunction2) this.behaviorArg, this.firstInt, this.secondInt, (Composer) arg1, (Integer) arg2);
            case 1:
                // switchId 1 reads extraArg as a vertical arrangement and alignArg as a horizontal
                // alignment; case 2 swaps both axes.
                return LazyDslKt.e(this.modifier, (LazyListState) this.stateArg, (PaddingValues) this.valuesArg, this.flag, (Arrangement.Vertical) this.extraArg, (Alignment.Horizontal) this.alignArg, (FlingBehavior) this.behaviorArg, this.flagTwo, this.shape, this.firstInt, this.secondInt, (Composer) arg1, (Integer) arg2);
            case 2:
                return LazyDslKt.c(this.modifier, (LazyListState) this.stateArg, (PaddingValues) this.valuesArg, this.flag, (Arrangement.Horizontal) this.extraArg, (Alignment.Vertical) this.alignArg, (FlingBehavior) this.behaviorArg, this.flagTwo, this.shape, this.firstInt, this.secondInt, (Composer) arg1, (Integer) arg2);
            default:
                return PreferenceKt.recomposePreference(this.modifier, (SuspendFunction2) this.behaviorArg, (SuspendFunction2) this.stateArg, (Color) this.valuesArg, (String) this.extraArg, this.shape, this.flag, (Function1) this.alignArg, this.flagTwo, this.firstInt, this.secondInt, (Composer) arg1, (Integer) arg2);
        }
    }
}
