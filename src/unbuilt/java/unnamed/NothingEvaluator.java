/*
 * getValue never returns, because throw null raises a NullPointerException on every call.
 */
package unnamed;

public final class NothingEvaluator extends LottieValueCallback {
    @Override
    public final Object getValue(InterpolationState interpolState) {
        throw null;
    }
}
