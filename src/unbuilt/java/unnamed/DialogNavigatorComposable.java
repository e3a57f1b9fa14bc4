/*
 * Holds a stateless three-argument function that casts its arguments to a MediaItem2, a Composer
 * and an int, writes only trace start and end markers when tracing is active, and returns the unit
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DialogNavigatorComposable extends ArityBase implements ThreeArgFunction {
    public static final DialogNavigatorComposable INSTANCE = new DialogNavigatorComposable(3);

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MediaItem2 backStackEntry = (MediaItem2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // No content is composed between the two markers, and each marker is written only when a
        // trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1092249270, intValue, -1, "androidx.navigation.compose.ComposableSingletons$DialogNavigatorKt.lambda-1.<anonymous> (DialogNavigator.kt:58)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    public DialogNavigatorComposable(int i) {
        super(i);
    }
}
