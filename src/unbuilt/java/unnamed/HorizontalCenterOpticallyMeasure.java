/*
 * A three-argument measure callback for Compose layout. It passes its two offsets and its shape,
 * together with the measure scope, the measurable and the constraints, to one of two material3
 * horizontal-centering measure functions. The field variant decides which one. Variant 0 needs the
 * shape to be a CornerBasedShape. Any other value needs a ShapeWithHorizontalCenterOptically.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.HorizontalCenterOpticallyKt;
import androidx.compose.material3.ShapeWithHorizontalCenterOptically;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class HorizontalCenterOpticallyMeasure implements ThreeArgFunction {
    /**
     * Set once in the constructor. It selects the branch in invoke, where 0 is the first branch
     * and every other value falls to the default.
     */
    public final int variant;
    public final float firstOffset;
    public final float secondOffset;
    public final Shape shape;

    public HorizontalCenterOpticallyMeasure(float firstOffset, float secondOffset, Shape shape, int variant) {
        this.variant = variant;
        this.firstOffset = firstOffset;
        this.secondOffset = secondOffset;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    // Casts the three untyped arguments to their layout roles. If a caller passes
                    // them in a different order, a ClassCastException is thrown.
                    MeasureScope measureScope = (MeasureScope) obj;
                    Measurable measurable = (Measurable) obj2;
                    Constraints constraints = (Constraints) obj3;
                    // The shape is cast to CornerBasedShape here. If the constructor received
                    // another Shape type with variant 0, the cast fails only now, at measure time.
                    return HorizontalCenterOpticallyKt.b(this.firstOffset, this.secondOffset, (CornerBasedShape) this.shape, measureScope, measurable, constraints);
                }
            default:
                {
                    MeasureScope measureScope = (MeasureScope) obj;
                    Measurable measurable = (Measurable) obj2;
                    Constraints constraints = (Constraints) obj3;
                    // Same arguments as above, but the shape must implement
                    // ShapeWithHorizontalCenterOptically.
                    return HorizontalCenterOpticallyKt.a(this.firstOffset, this.secondOffset, (ShapeWithHorizontalCenterOptically) this.shape, measureScope, measurable, constraints);
                }
        }
    }
}
