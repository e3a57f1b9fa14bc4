/*
 * Captures the arguments of a contextual flow row or flow column call so that the call can run
 * later as a two-argument function of a Composer and an int. Each constructor fixes the mode by
 * its parameter types and fills the same set of fields. invoke switches on the mode, casts the
 * Object-typed alignment and overflow fields back to the row or column types, and forwards
 * everything, plus the Composer and int, to ContextualFlowLayoutKt.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ContextualFlowLambda implements SuspendFunction2 {
    // 0 = contextual flow row, 1 = contextual flow column
    public final int mode;
    public final int maxLines;
    public final int minLines;
    public final int maxItems;
    public final int itemCount;
    public final int changedBits;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Holds an Alignment.Vertical in mode 0 and an Alignment.Horizontal in mode 1; invoke casts it
     * according to mode, so the value must match the mode.
     */
    public final Object alignment;
    /**
     * A ContextualFlowRowOverflow in mode 0 and a ContextualFlowColumnOverflow in mode 1, cast
     * back in invoke.
     */
    public final FlowLayoutOverflow overflow;
    public final QuadFunction itemProvider;

    public ContextualFlowLambda(final int maxLines, final Modifier modifier, final Arrangement.Horizontal horizontalArrangement, final Arrangement.Vertical verticalArrangement, final Alignment.Vertical alignment, final int minLines, final int maxItems, final ContextualFlowRowOverflow overflow, final QuadFunction itemProvider, final int itemCount, final int changedBits) {
        this.mode = 0;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.minLines = minLines;
        this.maxItems = maxItems;
        this.overflow = overflow;
        this.itemProvider = itemProvider;
        this.itemCount = itemCount;
        this.changedBits = changedBits;
    }

    /**
     * Column variant, mode 1: it takes the vertical arrangement before the horizontal one, but
     * each value still lands in the field of the same name.
     */
    public ContextualFlowLambda(final int maxLines, final Modifier modifier, final Arrangement.Vertical verticalArrangement, final Arrangement.Horizontal horizontalArrangement, final Alignment.Horizontal alignment, final int minLines, final int maxItems, final ContextualFlowColumnOverflow overflow, final QuadFunction itemProvider, final int itemCount, final int changedBits) {
        this.mode = 1;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = alignment;
        this.minLines = minLines;
        this.maxItems = maxItems;
        this.overflow = overflow;
        this.itemProvider = itemProvider;
        this.itemCount = itemCount;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Any mode other than 0 takes the column path, so only the values 0 and 1 set by the
        // constructors are expected; o2 is unboxed from an Integer.
        switch (this.mode) {
            case 0: {
                return ContextualFlowLayoutKt.a(this.maxLines, this.modifier, this.horizontalArrangement, this.verticalArrangement, (Alignment.Vertical)this.alignment, this.minLines, this.maxItems, (ContextualFlowRowOverflow)this.overflow, this.itemProvider, this.itemCount, this.changedBits, (Composer)o, (int)o2);
            }
            default: {
                return ContextualFlowLayoutKt.d(this.maxLines, this.modifier, this.verticalArrangement, this.horizontalArrangement, (Alignment.Horizontal)this.alignment, this.minLines, this.maxItems, (ContextualFlowColumnOverflow)this.overflow, this.itemProvider, this.itemCount, this.changedBits, (Composer)o, (int)o2);
            }
        }
    }
}
