/*
 * Holds two untyped objects whose roles depend on kind. For kind 0, subject is a Placeable and
 * context its DrawBackdropNode, and invoke() takes a placement scope. Otherwise subject is a
 * LayerBackdropNode and context a ContentDrawScope, and invoke() takes a DrawScope.
 */
package com.jalvedex.android.ui.component.liquidglass.backdrop;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;

import unnamed.r91;

public final class BackdropPlacementDispatcher implements r91 {
    /**
     * Typed as Object because its class differs by kind. A mismatch with kind fails with
     * ClassCastException only when invoke() runs, not at construction.
     */
    public final Object subject;
    // Selects which node callback invoke() runs.
    public final int kind;
    public final Object context;

    public BackdropPlacementDispatcher(Object subject, Object context, int i) {
        this.kind = i;
        this.subject = subject;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DrawBackdropNode.f((Placeable) this.subject, (DrawBackdropNode) this.context, (Placeable.PlacementScope) obj);
            default:
                return LayerBackdropNode.a((LayerBackdropNode) this.subject, (ContentDrawScope) this.context, (DrawScope) obj);
        }
    }
}
