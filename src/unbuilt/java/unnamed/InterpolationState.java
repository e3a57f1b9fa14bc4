/*
 * Mutable holder for the start and end values, fractions and bounds that value callbacks receive.
 */
package unnamed;

public final class InterpolationState {

    public float startFraction;
    public float endFraction;
    public Object startValue;
    public Object endValue;
    public float lowerBound;
    public float fraction;
    public float upperBound;

}
