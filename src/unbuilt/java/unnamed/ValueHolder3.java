/*
 * Exposes one mutable value through a getter and setter pair.
 */
package unnamed;

public interface ValueHolder3 {
    Object getValue();

    void setValue(Object obj);
}
