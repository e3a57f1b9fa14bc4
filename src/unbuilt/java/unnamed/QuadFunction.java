/*
 * Adds a four-argument invoke, taking and returning Object, to FunctionDelegate.
 */
package unnamed;

public interface QuadFunction extends FunctionDelegate {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
