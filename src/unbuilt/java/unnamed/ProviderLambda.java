/*
 * Zero-argument provider bound to a FileClassReflection.
 */
package unnamed;

public final class ProviderLambda implements NullaryFunction {

    // Selects what invoke() provides.
    public final int kind;

    public final FileClassReflection owner;

    public ProviderLambda(FileClassReflection fileClassReflection, int i) {
        this.kind = i;
        this.owner = fileClassReflection;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        switch (this.kind) {
            // Each call builds a new FileClassView, so results are never shared between calls.
            case 0:
                return new FileClassView(this.owner);
            // Every kind other than 0 wraps the owner's source through CloseableUtils.
            default:
                return CloseableUtils.wrap(this.owner.source);
        }
    }
}
