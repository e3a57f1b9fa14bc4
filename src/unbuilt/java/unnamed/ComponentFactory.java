/*
 * Subclasses supply an identifier and build a ComponentInstance from a FactoryContext and
 * FactoryOptions.
 */
package unnamed;

public abstract class ComponentFactory {
    public abstract String getId();

    public abstract ComponentInstance createInstance(FactoryContext context, FactoryOptions options);
}
