/*
 * Concrete IntSetBase subclass that passes its int argument straight to the base constructor.
 */
package unnamed;

public final class IntegerSet extends IntSetBase {
    public IntegerSet(int i) {
        super(i);
    }
}
