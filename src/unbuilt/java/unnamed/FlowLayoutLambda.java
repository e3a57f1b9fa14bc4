/*
 * Holds every argument of a flow-layout call so the call can run later as a two-argument function
 * that receives a Composer and an Integer. The constructor sets kind. The one taking
 * FlowRowOverflow stores 1 and forwards to FlowLayoutKt.i with the horizontal arrangement first.
 * The one taking FlowColumnOverflow stores 0 and forwards to FlowLayoutKt.c with the vertical
 * arrangement first. Alignment and overflow are kept as the wider types Object and
 * FlowLayoutOverflow and cast back in invoke. The casts hold because kind always matches the
 * constructor that filled them.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class FlowLayoutLambda implements ComposableFunction {
    public final int kind;
    public final Modifier modifier;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    /**
     * An Alignment.Vertical for kind 1 or an Alignment.Horizontal for kind 0.
     */
    public final Object itemAlignment;
    public final int maxItemsInEachLine;
    public final int maxLines;
    public final FlowLayoutOverflow overflow;
    public final ComposeFunction3 content;
    /**
     * Passed through unchanged on every call, while the Integer given to invoke supplies the last
     * int argument.
     */
    public final int changed;
    public final int defaults;

    public FlowLayoutLambda(final Modifier modifier, final Arrangement.Horizontal horizontalArrangement, final Arrangement.Vertical verticalArrangement, final Alignment.Vertical itemAlignment, final int maxItemsInEachLine, final int maxLines, final FlowRowOverflow overflow, final ComposeFunction3 content, final int changed, final int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.itemAlignment = itemAlignment;
        this.maxItemsInEachLine = maxItemsInEachLine;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public FlowLayoutLambda(final Modifier modifier, final Arrangement.Vertical verticalArrangement, final Arrangement.Horizontal horizontalArrangement, final Alignment.Horizontal itemAlignment, final int maxItemsInEachLine, final int maxLines, final FlowColumnOverflow overflow, final ComposeFunction3 content, final int changed, final int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.itemAlignment = itemAlignment;
        this.maxItemsInEachLine = maxItemsInEachLine;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                // o2 carries the int argument and o the Composer; o2 is then reused to hold the
                // alignment before the cast.
                final int intValue = (Integer)o2;
                o2 = this.itemAlignment;
                o = FlowLayoutKt.c(this.modifier, this.verticalArrangement, this.horizontalArrangement, (Alignment.Horizontal)o2, this.maxItemsInEachLine, this.maxLines, (FlowColumnOverflow)this.overflow, this.content, this.changed, this.defaults, (Composer)o, intValue);
                return o;
            }
            default: {
                // Same unpacking as kind 0, with the arrangement order and the alignment and
                // overflow types swapped.
                final int intValue = (Integer)o2;
                o2 = this.itemAlignment;
                o = FlowLayoutKt.i(this.modifier, this.horizontalArrangement, this.verticalArrangement, (Alignment.Vertical)o2, this.maxItemsInEachLine, this.maxLines, (FlowRowOverflow)this.overflow, this.content, this.changed, this.defaults, (Composer)o, intValue);
                return o;
            }
        }
    }
}
