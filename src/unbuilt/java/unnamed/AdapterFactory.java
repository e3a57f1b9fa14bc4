/*
 * A single-method interface that makes an Adapter from a TypeVariableWrapper.
 */
package unnamed;

public interface AdapterFactory {
    Adapter create(TypeVariableWrapper type);
}
