/*
 * Abstract factory whose subclasses turn HandlerArgs into a PickResult.
 */
package unnamed;

public abstract class HandlerFactory {
    public abstract PickResult createHandler(HandlerArgs args);
}
