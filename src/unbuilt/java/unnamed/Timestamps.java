/*
 * Captures System.nanoTime once, when the class is initialized.
 */
package unnamed;

public abstract class Timestamps {
    public static final long startNanos = System.nanoTime();
    public static final int ZERO = 0;
}
