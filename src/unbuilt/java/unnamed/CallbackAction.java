/*
 * Adapts the held registry to a no-argument callback: invoking it starts or stops the registry,
 * depending on the kind fixed at construction, and then returns the unit value.
 */
package unnamed;

public final class CallbackAction extends Lambda1 implements NullaryFunction {
    public final int kind;
    public final EffectRegistry registry;

    public CallbackAction(EffectRegistry effectRegistry, int i) {
        super(0);
        this.kind = i;
        this.registry = effectRegistry;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.registry.start();
                return UnitValue.INSTANCE;
            case 1:
                this.registry.stop();
                return UnitValue.INSTANCE;
            // Any kind other than 0 or 1 falls through to start, so only kind 1 ever stops the
            // registry.
            default:
                this.registry.start();
                return UnitValue.INSTANCE;
        }
    }
}
