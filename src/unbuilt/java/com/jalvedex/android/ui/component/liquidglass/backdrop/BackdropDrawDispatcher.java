/*
 * Maps a single-argument invoke() onto one of five static callbacks of DrawBackdropNode, handing
 * each the stored node and the argument cast to the scope type that callback takes. Kinds 0, 1, 3
 * and any unmatched value receive a DrawScope, while kind 2 receives a GraphicsLayerScope.
 */
package com.jalvedex.android.ui.component.liquidglass.backdrop;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import unnamed.r91;

public final class BackdropDrawDispatcher implements r91 {
    public final DrawBackdropNode node;
    // Selects which node callback invoke() runs.
    public final int kind;

    public BackdropDrawDispatcher(DrawBackdropNode drawBackdropNode, int i) {
        this.kind = i;
        this.node = drawBackdropNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DrawBackdropNode.a(this.node, (DrawScope) obj);
            case 1:
                return DrawBackdropNode.e(this.node, (DrawScope) obj);
            case 2:
                // Only this branch casts to GraphicsLayerScope, so a caller building kind 2 must
                // pass a layer scope, not a draw scope.
                return DrawBackdropNode.d(this.node, (GraphicsLayerScope) obj);
            case 3:
                return DrawBackdropNode.g(this.node, (DrawScope) obj);
            default:
                return DrawBackdropNode.c(this.node, (DrawScope) obj);
        }
    }
}
