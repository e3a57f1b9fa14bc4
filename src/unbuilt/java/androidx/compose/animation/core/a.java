/*
 * Adapts one of two animation callbacks to the single-argument Function1 interface, holding up to
 * four captured objects and an int selector. invoke casts the captured objects and its argument to
 * the types the chosen branch expects, forwards them to a static helper and returns that helper's
 * result. A selector paired with the wrong object types fails with ClassCastException.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import unnamed.FloatValue;
import unnamed.Function1;
import unnamed.ProgressCollector;

public final class a implements Function1 {
    /**
     * Selector 0 routes to the Animatable helper; every other value, such as 1, falls to the
     * default InfiniteTransition branch.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public a(final Object receiver, final Object f, final Object s, final Object t, final int n) {
        this.a = n;
        this.b = receiver;
        this.c = f;
        this.d = s;
        this.e = t;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.a) {
            default: {
                final InfiniteTransition infiniteTransition = (InfiniteTransition) this.c;
                final FloatValue floatValue = (FloatValue) this.d;
                final CoroutineScope coroutineScope = (CoroutineScope) this.e;
                return InfiniteTransition$run$1$1.a((MutableState) this.b, infiniteTransition, floatValue, coroutineScope, (Long) o);
            }
            case 0: {
                final Animatable animatable = (Animatable) this.b;
                final AnimationState animationState = (AnimationState) this.c;
                final Function1 function1 = (Function1) this.d;
                final ProgressCollector progressCollector = (ProgressCollector) this.e;
                return Animatable$runAnimation$2.a(animatable, animationState, function1, progressCollector, (AnimationScope) o);
            }
        }
    }
}
