/*
 * Stores a start and a length; the helpers build a BitMaskFlag with second value 1, either at 0 or
 * just past the end.
 */
package unnamed;

public abstract class IntProgressionBase {
    public final int length;
    public final int start;

    public IntProgressionBase(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public static final BitMaskFlag emptyProgression() {
        return new BitMaskFlag(0, 1);
    }

    public static final BitMaskFlag progressionAfter(IntProgressionBase intProgressionBase) {
        // For example, start 3 and length 4 give 7; the int sum wraps on overflow.
        final int n = intProgressionBase.start + intProgressionBase.length;
        final BitMaskFlag bitMaskFlag = new BitMaskFlag(n, 1);
        return bitMaskFlag;
    }
}
