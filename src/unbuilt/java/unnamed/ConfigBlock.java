/*
 * Single-argument function shape: takes one Object and returns one Object.
 */
package unnamed;

public interface ConfigBlock extends FunctionDelegate {
   Object invoke(Object value);
}
