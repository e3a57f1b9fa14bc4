/*
 * Stores every argument of an AppBarKt call and replays it when invoked as a two-argument function
 * with a Composer and an int. caseIndex selects AppBarKt.j for 0 and AppBarKt.z for every other
 * value; both receive the same captured arguments in constructor order, followed by the Composer
 * and int.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TopAppBarLambda implements SuspendFunction2 {
    public final int caseIndex;
    public final SuspendFunction2 leading;
    public final Modifier modifier;
    public final SuspendFunction2 trailing;
    public final ThreeArgFunction titleSlot;
    /**
     * Both heights are floats passed through unchanged; no conversion or check happens here.
     */
    public final float collapsedHeight;
    public final float expandedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final int flags1;
    public final int flags2;

    /**
     * caseIndex is the last parameter and the only one not forwarded; leading and trailing are
     * themselves two-argument functions, and titleSlot is a three-argument one.
     */
    public TopAppBarLambda(SuspendFunction2 leading, Modifier modifier, SuspendFunction2 trailing, ThreeArgFunction titleSlot, float collapsedHeight, float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int flags1, int flags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.leading = leading;
        this.modifier = modifier;
        this.trailing = trailing;
        this.titleSlot = titleSlot;
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // A non-Composer arg0, or a non-Integer or null arg1, fails on the cast or unboxing before
        // AppBarKt is reached.
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) arg0;
                int intValue = (Integer) arg1;
                return AppBarKt.j(leading, modifier, trailing, titleSlot, collapsedHeight, expandedHeight, windowInsets, colors, scrollBehavior, flags1, flags2, composer, intValue);
            default:
                Composer composer2 = (Composer) arg0;
                int intValue2 = (Integer) arg1;
                return AppBarKt.z(leading, modifier, trailing, titleSlot, collapsedHeight, expandedHeight, windowInsets, colors, scrollBehavior, flags1, flags2, composer2, intValue2);
        }
    }
}
