package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

/**
 * One placement callback shared by several layout nodes. kind picks which routine receives the
 * captured offsets, placeable and the placement scope passed in as obj.
 */
public final class PlacementLambda implements Function1 {
    public final int kind;
    public final int offsetX;
    public final Placeable placeable;
    public final int offsetY;

    /**
     * This constructor always sets kind 1. Its argument order is x, y, placeable, unlike the
     * four-argument constructor.
     */
    public PlacementLambda(int offsetX, int offsetY, Placeable placeable) {
        this.kind = 1;
        this.offsetX = offsetX;
        this.placeable = placeable;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int i = this.offsetY;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return InsetsPaddingModifierNode.c(this.offsetX, this.placeable, i, placementScope);
            case 1:
                int i2 = this.offsetY;
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return MinimumInteractiveModifierNode.a(this.offsetX, this.placeable, i2, placementScope2);
            // Any kind other than 0 or 1 lands here, so an out-of-range kind is never rejected.
            default:
                int i3 = this.offsetY;
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                return ScrollNode.c(this.offsetX, this.placeable, i3, placementScope3);
        }
    }

    public PlacementLambda(Placeable placeable, int offsetX, int offsetY, int i) {
        this.kind = i;
        this.placeable = placeable;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
