/*
 * A Function1 that, on invoke, casts its three captured objects and the argument to the types the
 * variant needs, then passes them with size to one of three static helpers. Both constructors fill
 * the same fields, so each variant's casts depend on the constructor having stored matching types.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

public final class ColorDrawLambda implements Function1 {
    /**
     * 0 draws through BorderModifierNode.c, 1 through MultiParagraph.b, and any other value
     * through PullToRefreshKt.f.
     */
    public final int variant;
    public final Object brush;

    public final Object offset;

    public final Object path;

    public final long size;

    /**
     * Fixes variant 1 and stores the float array, buffer source and float value in the slots that
     * variant reads.
     */
    public ColorDrawLambda(long size, float[] values, ByteBufferSource fontBuffer, FloatValue floatValue) {
        variant = 1;
        this.size = size;
        brush = values;
        offset = fontBuffer;
        path = floatValue;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (variant) {
            case 0:
                Rect rect = (Rect) brush;
                ContentScope contentScope = (ContentScope) offset;
                ColorFilter colorFilter = (ColorFilter) path;
                ContentDrawScope contentDrawScope = (ContentDrawScope) argument;
                return BorderModifierNode.c(rect, contentScope, size, colorFilter, contentDrawScope);
            case 1:
                float[] values = (float[]) brush;
                ByteBufferSource byteBufferSource = (ByteBufferSource) offset;
                FloatValue floatValue = (FloatValue) path;
                ParagraphInfo paragraphInfo = (ParagraphInfo) argument;
                return MultiParagraph.b(size, values, byteBufferSource, floatValue, paragraphInfo);
            default:
                FloatProducer floatProducer = (FloatProducer) brush;
                State state = (State) offset;

                Path arrowPath = (Path) path;

                DrawScope drawScope = (DrawScope) argument;
                return PullToRefreshKt.f(floatProducer, state, size, arrowPath, drawScope);
        }
    }

    /**
     * first, second and third must have the types the chosen variant casts to, or invoke throws
     * ClassCastException.
     */
    public ColorDrawLambda(Object first, Object second, long size, Object third, int variant) {
        this.variant = variant;
        brush = first;
        offset = second;
        this.size = size;
        path = third;
    }

}
