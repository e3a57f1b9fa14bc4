/*
 * Captures a modifier, a content callback and two paddings, and on invoke forwards them with the
 * given Composer and Integer to one of two composable entry points: kind 0 goes to the locale item
 * and kind 1 to the shuffle-button content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.ui.component.LocaleManagerKt;
import com.jalvedex.android.ui.component.RecommendationCardsKt;

public final class ComponentRenderer implements SuspendFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final NullaryFunction content;
    public final int horizontalPadding;
    public final int verticalPadding;

    public ComponentRenderer(Modifier modifier, NullaryFunction content, int horizontalPadding, int verticalPadding) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    /**
     * Stores the same fields as the first constructor with content and modifier swapped in the
     * parameter list; only this order selects kind 1.
     */
    public ComponentRenderer(NullaryFunction content, Modifier modifier, int horizontalPadding, int verticalPadding) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final Object invoke(Object composerObj, Object versionObj) {
        int category = this.kind;
        switch (category) {
            case 0:
                // Both branches pass their arguments in the same order: content, horizontal
                // padding, modifier, Composer, vertical padding, then the unboxed Integer.
                return LocaleManagerKt.recomposeLocaleItem(content, horizontalPadding, modifier, (Composer) composerObj, verticalPadding, ((Integer) versionObj).intValue());
            default:
                return RecommendationCardsKt.invokeShuffleButtonLambda(content, horizontalPadding, modifier, (Composer) composerObj, verticalPadding, ((Integer) versionObj).intValue());
        }
    }
}
