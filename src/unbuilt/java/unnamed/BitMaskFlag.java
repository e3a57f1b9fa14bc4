/*
 * Tests one bit of a flags integer at this flag's index; for example, index 3 checks mask 8.
 */
package unnamed;

public final class BitMaskFlag extends IntProgressionBase {
    public BitMaskFlag(int index, int defaultValue) {
        super(index, defaultValue);
    }

    public final Boolean isFlagSet(int flags) {
        return (flags & 1 << this.index) != 0;
    }
}
