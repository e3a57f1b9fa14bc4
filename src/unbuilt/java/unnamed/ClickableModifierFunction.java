/*
 * One-argument function whose kind picks the target: kind 0 calls ClickableKt.a with the captured
 * registry and the argument as a TraversableNode, and any other kind calls SelectionLayoutKt.a
 * with it as a SelectableInfo. An argument of the wrong type fails the cast.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionLayoutKt;
import androidx.compose.ui.node.TraversableNode;

public final class ClickableModifierFunction implements r91
{
    public ClickableModifierFunction(final ProgressCollector interactionSource, final int kind)
    {
        this.kind = kind;
        this.registry = interactionSource;
    }

    @Override
    public Object invoke(final Object obj)
    {
        switch(this.kind) {
            case 0:
                return ClickableKt.a(this.registry, (TraversableNode)obj);
            default:
                return SelectionLayoutKt.a(this.registry, (SelectableInfo)obj);
        }
    }

    public final ProgressCollector registry;
    public final int kind;
}
