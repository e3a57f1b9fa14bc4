/*
 * Publishes the shared Defaults.INSTANCE as an interface constant for implementers.
 */
package unnamed;

public interface Defaults2 {
    Defaults defaultInstance = Defaults.INSTANCE;
}
