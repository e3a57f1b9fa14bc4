/*
 * Holds a named list of shapes that may be hidden, and turns itself into a drawable content group
 * for a Lottie layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ContentModelSpec
{
    public final String name;
    public final List shapes;
    public final boolean hidden;
    
    public ShapeGroup(final String name, final List shapes, final boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }
    
    @Override
    public final DrawableContent toContent(final LottieDrawable lottieDrawable, final AnimationComposition composition, final AnimatedLayer animatedLayer) {
        // The arguments go in a different order from the parameters: drawable, layer, this group,
        // then composition.
        return new ContentGroupImpl(lottieDrawable, animatedLayer, this, composition);
    }
    
    @Override
    public final String toString() {
        // For name "g" and one shape s the result is "ShapeGroup{name='g' Shapes: [s]}"; hidden is
        // left out.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}
