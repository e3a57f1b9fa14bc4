/*
 * Captured-argument holder for four floating-action-button compose calls. When invoked with a
 * Composer and a boxed Integer, it passes its stored callback, layout values, colors, elevation,
 * interaction source, child content and two ints, followed by the composer and the unboxed int, to
 * one FloatingActionButtonKt helper chosen by type. The helper's return value is handed back
 * unchanged. Codes 0, 1 and 2 call c, h and d with the child content cast to ComposableFunction,
 * and any other code calls a with it cast to ComposeFunction3.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class FloatingActionButtonLambda implements ComposableFunction {
    public final int type;
    public final Callback content;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Colors are kept as raw longs, the packed form Compose uses for Color values, and are passed
     * through without conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final MutableInteractionSource interactionSource;
    /**
     * Held under the broader FunctionDelegate type, so its concrete type is only checked by the
     * cast in invoke and must match what the chosen type code expects.
     */
    public final FunctionDelegate childContent;
    public final int variant;
    public final int size;

    /**
     * type is the last parameter even though it is assigned first, and no validation happens here.
     */
    public FloatingActionButtonLambda(Callback content, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation floatingActionButtonElevation, MutableInteractionSource mutableInteractionSource, FunctionDelegate childContent, int variant, int size, int type) {
        this.type = type;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = floatingActionButtonElevation;
        this.interactionSource = mutableInteractionSource;
        this.childContent = childContent;
        this.variant = variant;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ComposableFunction composable = (ComposableFunction) this.childContent;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return FloatingActionButtonKt.c(this.content, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, composable, this.variant, this.size, composer, intValue);
            case 1:
                ComposableFunction composable2 = (ComposableFunction) this.childContent;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return FloatingActionButtonKt.h(this.content, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, composable2, this.variant, this.size, composer2, intValue2);
            case 2:
                ComposableFunction composableFunction = (ComposableFunction) this.childContent;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return FloatingActionButtonKt.d(this.content, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, composableFunction, this.variant, this.size, composer3, intValue3);
            // Any code besides 0 to 2, not just 3, lands here. A child content that is not a
            // ComposeFunction3 makes this cast throw ClassCastException.
            default:
                ComposeFunction3 function3 = (ComposeFunction3) this.childContent;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return FloatingActionButtonKt.a(this.content, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, function3, this.variant, this.size, composer4, intValue4);
        }
    }

}
