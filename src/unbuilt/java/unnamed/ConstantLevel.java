/*
 * Subclass of ListUtils that only forwards an int to its constructor; CONSTANT is one shared
 * instance built with 23.
 */
package unnamed;

public final class ConstantLevel extends ListUtils {
    public static final ConstantLevel CONSTANT = new ConstantLevel(23);

    public ConstantLevel(int i) {
        super(i);
    }
}
