/*
 * Declares a function delegate invoked with six untyped arguments, returning an Object.
 */
package unnamed;

public interface SixArgFunction extends FunctionDelegate {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
