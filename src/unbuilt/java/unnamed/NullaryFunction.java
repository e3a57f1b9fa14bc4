package unnamed;

/**
 * Function taking no arguments; invoke returns the result as Object.
 */
public interface NullaryFunction extends FunctionDelegate {
    Object invoke();
}
