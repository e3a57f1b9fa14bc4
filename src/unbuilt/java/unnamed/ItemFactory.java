/*
 * Single-method contract that produces a Serializer for a given ClassHandle.
 */
package unnamed;

public interface ItemFactory {
    Serializer createFor(ClassHandle handle);
}
