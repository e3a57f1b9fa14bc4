/*
 * Adapts a ValueHolder to a callable. invoke calls source.get() anew on every call, and q returns
 * the holder itself.
 */
package unnamed;

public final class ValueSupplierAdapter extends LazyBase implements MenuAction {

    public final ValueHolder source;

    public ValueSupplierAdapter(ValueHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.get();
    }

    @Override
    public final ReflectedValue q() {
        return this.source;
    }
}
