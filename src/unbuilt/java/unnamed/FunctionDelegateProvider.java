/*
 * Exposes a single accessor that supplies a FunctionDelegate to callers.
 */
package unnamed;

public interface FunctionDelegateProvider {
  FunctionDelegate getFunctionDelegate();
}
