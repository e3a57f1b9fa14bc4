/*
 * A callable-reference adapter whose no-argument invoke runs one of two side effects on the stored
 * receiver, chosen by id, and always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class StateCallbackAdapter extends ReferenceAdapter implements NullaryFunction {
    public final int id;
    public StateCallbackAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }
    @Override public final Object invoke() {
        int r = id;
        switch (r) {
            // Ids 0 and 1 both treat the receiver as an EffectRegistry, and any other id treats it
            // as a Dispatcher, so the receiver's type must match the id.
            case 0:
            case 1:
                ((EffectRegistry) receiver).handle();
                return UnitValue.INSTANCE;
            default:
                Dispatcher._access$onClosed((Dispatcher) receiver);
                return UnitValue.INSTANCE;
        }
    }
}
