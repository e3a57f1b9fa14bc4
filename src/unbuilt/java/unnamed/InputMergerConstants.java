/*
 * Holds a zero default value and calls Log2.tag once, when the class first initializes.
 */
package unnamed;

public abstract class InputMergerConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Log2.tag("InputMerger");
    }
}
