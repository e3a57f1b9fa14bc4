/*
 * Function delegate that reports its arity, the number of arguments it accepts.
 */
package unnamed;

public abstract interface FunctionWithArity extends FunctionDelegate {
    int getArity();
}
