/*
 * Abstract AbstractLogger subclass that adds only a serialization version identifier.
 */
package unnamed;

public abstract class AbstractSerializableException extends AbstractLogger {
    private static final long serialVersionUID = -7041884104854048950L;
}
