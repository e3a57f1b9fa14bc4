/*
 * Holds one shared IntConstant built from zero as a static field.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final IntConstant ZERO_INSTANCE = new IntConstant(0);
}
