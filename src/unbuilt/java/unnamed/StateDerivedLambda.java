/*
 * Answers one of four boolean questions about a CompositionResult, chosen by kind, and reads its
 * AnimationComposition and Throwable values fresh on every call.
 */
package unnamed;

public final class StateDerivedLambda extends Lambda1 implements Callback {
    public final int kind;
    public final CompositionResult state;

    public StateDerivedLambda(CompositionResult state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((AnimationComposition) this.state.b.getValue()) != null || (Throwable)this.state.c.getValue() != null;
            case 1:
                return (Throwable) this.state.c.getValue() != null;
            case 2:
                // Exact negation of case 0: true only while neither value is set.
                return ((AnimationComposition) this.state.b.getValue()) == null && (Throwable)this.state.c.getValue() == null;
            default:
                // Any kind other than 0, 1 or 2 lands here.
                return ((AnimationComposition) this.state.b.getValue()) != null;
        }
    }
}
