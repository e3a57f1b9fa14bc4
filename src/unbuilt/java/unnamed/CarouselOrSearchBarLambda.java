/*
 * Wraps one of two composable calls, either a carousel or a search bar, as a two-argument function
 * so it can be stored and run later. Each constructor fixes kind and fills the shared Object
 * fields with its own argument types. invoke unpacks the composer and the changed-flags integer
 * from its arguments, casts the fields back according to kind, and forwards everything. Some field
 * names fit neither case closely, so the constructor that set a field is the guide to what it
 * holds.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class CarouselOrSearchBarLambda implements SuspendFunction2 {
    /**
     * 0 means the carousel constructor set the fields and 1 means the search bar constructor did;
     * invoke treats any value other than 0 as the search bar case.
     */
    public final int kind;
    public final Object state;
    /**
     * Holds the fling behavior for kind 0 and the suspend function for kind 1.
     */
    public final Object behavior;
    /**
     * Holds the padding values for kind 0 and the shape for kind 1.
     */
    public final Object shape;
    /**
     * Holds the four-argument function for kind 0 and the search bar colors for kind 1.
     */
    public final Object colors;
    public final float maxSize;
    public final float minSize;
    public final int position;
    public final Modifier modifier;
    public final int count;

    /**
     * minSize is taken before the modifier and maxSize after it, which is the order invoke passes
     * them on to the carousel call.
     */
    public CarouselOrSearchBarLambda(CarouselState carouselState, float minSize, Modifier modifier, float maxSize, TargetedFlingBehavior targetedFlingBehavior, PaddingValues paddingValues, QuadFunction quadFunction, int position, int count) {
        this.kind = 0;
        this.state = carouselState;
        this.minSize = minSize;
        this.modifier = modifier;
        this.maxSize = maxSize;
        this.behavior = targetedFlingBehavior;
        this.shape = paddingValues;
        this.colors = quadFunction;
        this.position = position;
        this.count = count;
    }

    public CarouselOrSearchBarLambda(SearchBarState searchBarState, SuspendFunction2 suspendFunction2, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float minSize, float maxSize, int position, int count) {
        this.kind = 1;
        this.state = searchBarState;
        this.modifier = modifier;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.position = position;
        this.count = count;
        this.behavior = suspendFunction2;
        this.shape = shape;
        this.colors = searchBarColors;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Unboxing throws NullPointerException if the second argument is null.
        int changed = (Integer) second;
        // Each cast must match what that kind's constructor stored. A mismatch only shows up here,
        // as a ClassCastException when the function is called, not when it is built.
        return switch (this.kind) {
            case 0 ->
                    CarouselKt.j((CarouselState) this.state, this.minSize, this.modifier, this.maxSize, (TargetedFlingBehavior) this.behavior, (PaddingValues) this.shape, (QuadFunction) this.colors, this.position, this.count, composer, changed);
            default ->
                    SearchBarKt.g((SearchBarState) this.state, (SuspendFunction2) this.behavior, this.modifier, (Shape) this.shape, (SearchBarColors) this.colors, this.minSize, this.maxSize, this.position, this.count, composer, changed);
        };
    }
}
