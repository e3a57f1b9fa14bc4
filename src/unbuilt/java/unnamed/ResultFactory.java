/*
 * Single-method hook that turns a FutureState into an arbitrary result object.
 */
package unnamed;

public interface ResultFactory {
  Object create(FutureState future);
}
