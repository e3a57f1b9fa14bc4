/*
 * Stateless Function1 whose int selector chooses between two static helpers: 0 passes a placement
 * scope to the image helper, and any other value passes a Long to the magnifier helper.
 */
package androidx.compose.foundation;

import androidx.compose.ui.layout.Placeable;

import unnamed.Function1;

public final class g implements Function1 {
    public final int a;

    public g(final int n) {
        this.a = n;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.a) {
            default: {
                return MagnifierNode$onAttach$1.a((Long) o);
            }
            case 0: {
                return ImageKt$Image$1$1.a((Placeable.PlacementScope) o);
            }
        }
    }
}
