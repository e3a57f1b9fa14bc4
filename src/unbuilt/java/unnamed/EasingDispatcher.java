/*
 * An Easing whose transform maps a progress fraction through one of ten static easing functions,
 * chosen by the kind given at construction.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.graphics.res.AnimatorResources_androidKt;

public final class EasingDispatcher implements Easing {
    public final int $dispatchKind;

    public EasingDispatcher(int i) {
        this.$dispatchKind = i;
    }

    @Override
    public final float transform(float f) {
        float result;
        // Kinds 0 to 2 use the animator-resource functions, 3 to 8 the easing-functions set, and
        // every other kind, including negatives and values above 8, falls back to EasingKt.a.
        switch (this.$dispatchKind) {
            case 0:
                result = AnimatorResources_androidKt.c(f);
                break;
            case 1:
                result = AnimatorResources_androidKt.d(f);
                break;
            case 2:
                result = AnimatorResources_androidKt.h(f);
                break;
            case 3:
                result = EasingFunctionsKt.a(f);
                break;
            case 4:
                result = EasingFunctionsKt.e(f);
                break;
            case 5:
                result = EasingFunctionsKt.f(f);
                break;
            case 6:
                result = EasingFunctionsKt.b(f);
                break;
            case 7:
                result = EasingFunctionsKt.d(f);
                break;
            case 8:
                result = EasingFunctionsKt.c(f);
                break;
            default:
                result = EasingKt.a(f);
                break;
        }
        // The input reaches the chosen function unchanged; no clamping happens here.
        return result;
    }
}
