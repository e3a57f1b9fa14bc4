package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.graphics.res.AnimatorResources_androidKt;

/**
 * Easing that sends the input fraction and the stored factor to one of five
 * AnimatorResources_androidKt functions chosen by kind: 0 calls b, 1 calls i, 2 calls g, 3 falls
 * through to e, and any other kind calls f.
 */
public final class AnimatorEasing implements Easing {
    public final int kind;
    public final float factor;

    public AnimatorEasing(float f2, int n) {
        this.kind = n;
        this.factor = f2;
    }

    @Override
    public final float transform(float f2) {
        switch (this.kind) {
            default: {
                return AnimatorResources_androidKt.f(this.factor, f2);
            }
            case 0: {
                return AnimatorResources_androidKt.b(this.factor, f2);
            }
            case 1: {
                return AnimatorResources_androidKt.i(this.factor, f2);
            }
            case 2: {
                return AnimatorResources_androidKt.g(this.factor, f2);
            }
            case 3: 
        }
        return AnimatorResources_androidKt.e(this.factor, f2);
    }
}
