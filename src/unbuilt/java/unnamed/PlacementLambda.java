/*
 * A placement callback that runs in one of two modes, chosen by fourPlaceables, which invoke
 * checks before kind. The thirteen-argument constructor sets it to true. The other constructors
 * store one placeable with its offsets and a kind that chooses among three single-node routines.
 * Each constructor sets the other mode's fields to null or 0, because those fields are never read
 * in that mode.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.ui.layout.Placeable;

/**
 * One placement callback shared by several layout nodes. kind picks which routine receives the
 * captured offsets, placeable and the placement scope passed in as obj.
 *
 * The thirteen-argument constructor captures four placeables with their offsets and hands them to
 * one of two placement routines in NavigationItemKt. $developerMode picks the routine; any value
 * other than 0 takes the second one.
 */
public final class PlacementLambda implements Function1 {
    public final int kind;
    public final int offsetX;
    public final Placeable placeable;
    public final int offsetY;
    /**
     * True only when the thirteen-argument constructor is used.
     */
    public final boolean fourPlaceables;
    public final int $developerMode;
    public final Placeable $first;
    public final int $firstX;
    public final int $firstY;
    public final Placeable $second;
    public final int $secondX;
    public final int $secondY;
    public final Placeable $third;
    public final int $thirdX;
    public final int $thirdY;
    public final Placeable $fourth;
    public final int $fourthX;
    public final int $fourthY;

    /**
     * Reorders its arguments and fixes kind at 1, so invoke calls
     * MinimumInteractiveModifierNode.a. For example, (4, 8, p) stores placeable p with offsetX 4
     * and offsetY 8.
     */
    public PlacementLambda(int offsetX, int offsetY, Placeable placeable) {
        this(placeable, offsetX, offsetY, 1);
    }

    public PlacementLambda(Placeable first, int firstX, int firstY, Placeable second, int secondX, int secondY, Placeable third, int thirdX, int thirdY, Placeable fourth, int fourthX, int fourthY, int developerMode) {
        // kind is set here but never read, because fourPlaceables sends invoke down the
        // four-placeable path first.
        this.kind = 0;
        this.placeable = null;
        this.offsetX = 0;
        this.offsetY = 0;
        this.fourPlaceables = true;
        this.$developerMode = developerMode;
        this.$first = first;
        this.$firstX = firstX;
        this.$firstY = firstY;
        this.$second = second;
        this.$secondX = secondX;
        this.$secondY = secondY;
        this.$third = third;
        this.$thirdX = thirdX;
        this.$thirdY = thirdY;
        this.$fourth = fourth;
        this.$fourthX = fourthX;
        this.$fourthY = fourthY;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.fourPlaceables) {
            Object result = switch (this.$developerMode) {
                // Arguments are passed as placeable, x and y for each of the four items in order,
                // with the placement scope last.
                case 0 -> NavigationItemKt.c(this.$first, this.$firstX, this.$firstY, this.$second, this.$secondX, this.$secondY, this.$third, this.$thirdX, this.$thirdY, this.$fourth, this.$fourthX, this.$fourthY, (Placeable.PlacementScope)obj);
                default -> NavigationItemKt.j(this.$first, this.$firstX, this.$firstY, this.$second, this.$secondX, this.$secondY, this.$third, this.$thirdX, this.$thirdY, this.$fourth, this.$fourthX, this.$fourthY, (Placeable.PlacementScope)obj);
            };
            return result;
        }
        // kind 0 goes to the inset padding node, kind 1 to the minimum interactive node, and every
        // other value to the scroll node.
        switch (this.kind) {
            case 0:
                int i = this.offsetY;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // The single-node routines take offsetX, then the placeable, then offsetY, then
                // the scope; this differs from the field order.
                return InsetsPaddingModifierNode.c(this.offsetX, this.placeable, i, placementScope);
            case 1:
                int i2 = this.offsetY;
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return MinimumInteractiveModifierNode.a(this.offsetX, this.placeable, i2, placementScope2);
            default:
                int i3 = this.offsetY;
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                return ScrollNode.c(this.offsetX, this.placeable, i3, placementScope3);
        }
    }

    /**
     * Used with kinds 0, 2 and others directly, and with kind 1 through the three-argument
     * constructor.
     */
    public PlacementLambda(Placeable placeable, int offsetX, int offsetY, int i) {
        this.kind = i;
        this.placeable = placeable;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.fourPlaceables = false;
        this.$developerMode = 0;
        this.$first = null;
        this.$firstX = 0;
        this.$firstY = 0;
        this.$second = null;
        this.$secondX = 0;
        this.$secondY = 0;
        this.$third = null;
        this.$thirdX = 0;
        this.$thirdY = 0;
        this.$fourth = null;
        this.$fourthX = 0;
        this.$fourthY = 0;
    }
}
