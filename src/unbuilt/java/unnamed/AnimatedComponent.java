/*
 * Adapts two stored composable calls to a two-argument function. The constructor captures the
 * visibility flag, value provider, modifier and two int flags, and invoke adds the Composer and
 * int passed in by the caller. caseIndex picks the target once per instance, so one class serves
 * both call sites.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.ui.component.HomeComponentsKt;
import com.jalvedex.android.ui.component.InstagramLikeAnimationKt;

public final class AnimatedComponent implements SuspendFunction2 {
    public final int caseIndex;
    public final boolean visible;
    public final NullaryFunction provider;
    public final Modifier modifier;
    public final int flags1;
    public final int flags2;

    public AnimatedComponent(boolean visible, NullaryFunction provider, Modifier modifier, int flags1, int flags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.visible = visible;
        this.provider = provider;
        this.modifier = modifier;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only 0 selects updateRandomizeGridItem; every other caseIndex, including negatives, goes
        // to replayInstagramLikeAnimation. A non-Composer arg0 or non-Integer arg1 throws
        // ClassCastException, and a null arg1 throws NullPointerException on unboxing.
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) arg0;
                int intValue = (Integer) arg1;
                return HomeComponentsKt.updateRandomizeGridItem(visible, provider, modifier, flags1, flags2, composer, intValue);
            default:
                Composer composer2 = (Composer) arg0;
                int intValue2 = (Integer) arg1;
                return InstagramLikeAnimationKt.replayInstagramLikeAnimation(visible, provider, modifier, flags1, flags2, composer2, intValue2);
        }
    }
}
