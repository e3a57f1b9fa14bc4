/*
 * Three-argument callback used inside an animated visibility block for floating action button
 * content. invoke casts its arguments to the visibility scope, a Composer and an Integer. kind
 * then selects the list, scroll or grid variant, and each variant receives the stored content and
 * flags.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.HideOnScrollFABKt;

/** @noinspection unused*/
public final class FabVisibilityLambda implements ThreeArgFunction {
    public final NullaryFunction content;
    public final int flags;
    public final int kind;

    /**
     * The parameter order differs from the field order: flags comes first, then kind, then
     * content.
     */
    public FabVisibilityLambda(int i, int kind, NullaryFunction nullaryFunction) {
        this.kind = kind;
        this.content = nullaryFunction;
        this.flags = i;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) o;
        Composer composer = (Composer) o1;
        // A null or non-Integer third argument fails on the cast or on unboxing.
        int intValue = (Integer) o2;
        switch (kind) {
            case 0: return HideOnScrollFABKt.fabContentForList(content, flags, animatedVisibilityScope, composer, intValue);
            case 1: return HideOnScrollFABKt.fabContentForScroll(content, flags, animatedVisibilityScope, composer, intValue);
            // Any kind other than 0 and 1 selects the grid variant.
            default: return HideOnScrollFABKt.fabContentForGrid(content, flags, animatedVisibilityScope, composer, intValue);
        }
    }
}
