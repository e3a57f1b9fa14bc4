/*
 * Handler whose computeInitializer never returns a value, because every call throws.
 */
package unnamed;

public final class StubThrowingHandler extends IteratorHandler {
    @Override
    public final Object computeInitializer(AbstractIterator abstractIterator) {
        throw null;
    }
}
