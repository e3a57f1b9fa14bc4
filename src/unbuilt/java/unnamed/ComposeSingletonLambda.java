/*
 * Supplies two shared four-argument callbacks that always return UnitValue.INSTANCE; the arity
 * field, not the number passed to super, picks which body runs.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ComposeSingletonLambda extends ArityBase implements QuadFunction {
    /**
     * Both instances pass 4 to super; instanceZero runs the tracing branch and instanceOne the
     * Boolean branch.
     */
    public static final ComposeSingletonLambda instanceOne = new ComposeSingletonLambda(4, 1);
    public static final ComposeSingletonLambda instanceZero = new ComposeSingletonLambda(4, 0);
    public final int arity;

    public ComposeSingletonLambda(int i, int i2) {
        super(i);
        this.arity = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.arity) {
            case 0:
                // These casts throw ClassCastException unless the arguments arrive as scope, item,
                // composer, then a Number.
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                MediaItem2 mediaItem2 = (MediaItem2) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                // Start and end form a pair with no work between them, and each is guarded by its
                // own tracing check.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(127448943, intValue, -1, "androidx.navigation.compose.ComposableSingletons$ComposeNavigatorKt.lambda-1.<anonymous> (ComposeNavigator.kt:59)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
            default:
                ((Boolean) obj4).booleanValue();
                return unitValue;
        }
    }
}
