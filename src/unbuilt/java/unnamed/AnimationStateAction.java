/*
 * Defers one of two calls on a captured AnimationState behind a no-argument function: variant 0
 * passes the state to SuspendAnimationKt.d, and any other variant passes it to
 * SuspendAnimationKt.j, returning that call's result.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

public final class AnimationStateAction implements NullaryFunction {
    public final int variant;
    public final AnimationState animationState;

    public AnimationStateAction(int i, AnimationState animationState) {
        this.variant = i;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SuspendAnimationKt.d(this.animationState);
            default:
                return SuspendAnimationKt.j(this.animationState);
        }
    }
}
