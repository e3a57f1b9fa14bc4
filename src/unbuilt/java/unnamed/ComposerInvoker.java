/*
 * A no-argument function bound to one ComposerImpl: invoke passes that composer to one of two
 * static ComposerImpl helpers, chosen by the kind fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;

public final class ComposerInvoker implements NullaryFunction {
    public final ComposerImpl composer;
    public final int kind;

    public ComposerInvoker(ComposerImpl composerImpl, int i) {
        this.kind = i;
        this.composer = composerImpl;
    }

    @Override
    public final Object invoke() {
        Object anchor;
        // Kind 0 selects ComposerImpl.b; every other kind, negatives included, falls to
        // ComposerImpl.a.
        switch (this.kind) {
            case 0:
                anchor = ComposerImpl.b(this.composer);
                return anchor;
            default:
                anchor = ComposerImpl.a(this.composer);
                return anchor;
        }
    }
}
