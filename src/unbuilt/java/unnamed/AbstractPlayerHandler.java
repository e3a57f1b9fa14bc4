/*
 * An abstract subclass of ClientCall that adds no members of its own.
 */
package unnamed;

public abstract class AbstractPlayerHandler extends ClientCall {
}
