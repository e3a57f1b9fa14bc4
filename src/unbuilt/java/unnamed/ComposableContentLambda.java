/*
 * Bundles the arguments of one of two composable calls so they can be replayed later as a
 * two-argument function that takes a Composer and an Integer. The constructor used sets the kind:
 * the first stores the slider-preference arguments and sets kind 0, and the second stores the
 * async-image arguments and sets kind 1. invoke switches on the kind, casts the shared generic
 * slots back to the types that constructor stored, and forwards them along with the caller's
 * Composer and Integer.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageState;
import coil.compose.SubcomposeAsyncImageKt;

import com.jalvedex.android.ui.component.SliderPreferenceKt;

public final class ComposableContentLambda implements BinaryFunction {
    /**
     * 0 for the slider-preference call and 1 for the async-image call; only the constructors set
     * it, and invoke reads it to pick the target.
     */
    public final int kind;
    /**
     * The generic slots subject, secondary, tertiary, quaternary and extra hold different types
     * per kind; for example, tertiary is a Color for kind 0 but a ContentScale for kind 1, so the
     * casts in invoke depend on kind matching the constructor used.
     */
    public final Object subject;
    public final String text;
    public final Modifier modifier;
    public final UnaryFunction firstCallback;
    public final UnaryFunction secondCallback;
    public final Object secondary;
    public final Object tertiary;
    public final float floatValue;
    public final Object quaternary;
    public final int intParam;
    public final boolean flag;
    public final Object extra;
    /**
     * These three values are passed through unchanged as the last stored arguments of either
     * target call.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Stores content in subject, secondary content in secondary, the colour in tertiary, the
     * handle in quaternary and the interaction source in extra, which case 0 of invoke casts back.
     */
    public ComposableContentLambda(BinaryFunction subject, float floatValue, UnaryFunction firstCallback, Modifier modifier, String text, BinaryFunction secondary, Color tertiary, ExchangeHandle quaternary, int intParam, UnaryFunction secondCallback, boolean flag, MutableInteractionSource extra, int changed, int changed1, int defaults) {
        this.kind = 0;
        this.subject = subject;
        this.floatValue = floatValue;
        this.firstCallback = firstCallback;
        this.modifier = modifier;
        this.text = text;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.intParam = intParam;
        this.secondCallback = secondCallback;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 takes the async-image path; only 0 and 1 are ever assigned.
        switch(this.kind) {
            case 0: {
                BinaryFunction content = (BinaryFunction)this.subject;
                BinaryFunction secondaryContent = (BinaryFunction)this.secondary;
                Color color = (Color)this.tertiary;
                ExchangeHandle handle = (ExchangeHandle)this.quaternary;
                MutableInteractionSource interactionSource = (MutableInteractionSource)this.extra;
                // p1 must be the Composer and p2 an Integer; any other types fail the casts with
                // ClassCastException.
                return SliderPreferenceKt.recomposeSliderPreference(content, this.floatValue, this.firstCallback, this.modifier, this.text, secondaryContent, color, handle, this.intParam, this.secondCallback, this.flag, interactionSource, this.changed, this.changed1, this.defaults, (Composer)p1, (Integer)p2);
            }
            default: {
                AsyncImageState state = (AsyncImageState)this.subject;
                Alignment alignment = (Alignment)this.secondary;
                ContentScale contentScale = (ContentScale)this.tertiary;
                ColorFilter colorFilter = (ColorFilter)this.quaternary;
                TernaryFunction content = (TernaryFunction)this.extra;
                return SubcomposeAsyncImageKt.a(state, this.text, this.modifier, this.firstCallback, this.secondCallback, alignment, contentScale, this.floatValue, colorFilter, this.intParam, this.flag, content, this.changed, this.changed1, this.defaults, (Composer)p1, (Integer)p2);
            }
        }
    }

    /**
     * Maps the image parameters onto the shared slots: state into subject, alignment into
     * secondary, contentScale into tertiary, colorFilter into quaternary and content into extra.
     * alpha, filterQuality and clipToBounds reuse floatValue, intParam and flag.
     */
    public ComposableContentLambda(AsyncImageState state, String contentDescription, Modifier modifier, UnaryFunction transform, UnaryFunction onState, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, TernaryFunction content, int changed, int changed1, int defaults) {
        this.kind = 1;
        this.subject = state;
        this.text = contentDescription;
        this.modifier = modifier;
        this.firstCallback = transform;
        this.secondCallback = onState;
        this.secondary = alignment;
        this.tertiary = contentScale;
        this.floatValue = alpha;
        this.quaternary = colorFilter;
        this.intParam = filterQuality;
        this.flag = clipToBounds;
        this.extra = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
