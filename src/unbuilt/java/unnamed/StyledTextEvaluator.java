/*
 * Interpolates a styled text value by letting a wrapped string callback compute the text and
 * copying all other style fields from one endpoint. getValue copies the incoming state into a
 * reused InterpolationState and replaces each TextDocument endpoint with its text. It then asks
 * stringEvaluator for the string and writes that string, plus the chosen endpoint's style, into
 * the reused resultStyle, which it returns. Both scratch objects belong to this instance and are
 * overwritten on each call.
 */
package unnamed;

import android.graphics.PointF;

public final class StyledTextEvaluator extends LottieValueCallback {

    public final InterpolationState interpolatedState;
    public final LottieValueCallback stringEvaluator;
    public final TextDocument resultStyle;

    public StyledTextEvaluator(
            InterpolationState interpolatedState,
            LottieValueCallback stringEvaluator,
            TextDocument resultStyle

    ) {
        this.interpolatedState = interpolatedState;
        this.stringEvaluator = stringEvaluator;
        this.resultStyle = resultStyle;
    }

    @Override
    public final Object getValue(InterpolationState state) {


           InterpolationState interpolState = state;
           // This object is reused and overwritten on every call, so the wrapped callback sees
           // plain strings as its start and end values.
           InterpolationState interpolatedState = this.interpolatedState;
           interpolatedState.startFraction = interpolState.startFraction;
           interpolatedState.endFraction = interpolState.endFraction;
           // Both endpoints must be TextDocument instances; any other type throws
           // ClassCastException, and a null endpoint throws NullPointerException.
           interpolatedState.startValue = ((TextDocument) interpolState.startValue).text;
           interpolatedState.endValue = ((TextDocument) interpolState.endValue).text;
           interpolatedState.lowerBound = interpolState.lowerBound;
           interpolatedState.fraction = interpolState.fraction;
           interpolatedState.upperBound = interpolState.upperBound;
           String str = (String) this.stringEvaluator.getValue(interpolatedState);
           // Style is taken from the end value only when the fraction is exactly 1.0. At 0.99 the
           // start style is still used, so style jumps at the end instead of blending.
           TextDocument styleToInterpolateTo = interpolState.fraction == 1.0f ? (TextDocument) interpolState.endValue : (TextDocument) interpolState.startValue;
           String str2 = styleToInterpolateTo.fontName;
           float f = styleToInterpolateTo.size;
           int i = styleToInterpolateTo.justification;
           int i2 = styleToInterpolateTo.tracking;
           float f2 = styleToInterpolateTo.lineHeight;
           float f3 = styleToInterpolateTo.baselineShift;
           int i3 = styleToInterpolateTo.color;
           int i4 = styleToInterpolateTo.strokeColor;
           float f4 = styleToInterpolateTo.strokeWidth;
           boolean z = styleToInterpolateTo.strokeOverFill;
           PointF point = styleToInterpolateTo.boxPosition;
           PointF point2 = styleToInterpolateTo.boxSize;
           // The same resultStyle is returned on every call, so a caller holding an earlier result
           // sees it change on the next getValue.
           TextDocument resultStyle = this.resultStyle;
           resultStyle.text = str;
           resultStyle.fontName = str2;
           resultStyle.size = f;
           resultStyle.justification = i;
           resultStyle.tracking = i2;
           resultStyle.lineHeight = f2;
           resultStyle.baselineShift = f3;
           resultStyle.color = i3;
           resultStyle.strokeColor = i4;
           resultStyle.strokeWidth = f4;
           resultStyle.strokeOverFill = z;
           // The PointF references are shared with the chosen endpoint rather than duplicated, so
           // changing one also changes the other.
           resultStyle.boxPosition = point;
           resultStyle.boxSize = point2;
           return resultStyle;
    }
}
