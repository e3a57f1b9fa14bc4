/*
 * One-argument callback that binds an InteractiveHighlight and sends the scope it receives to one
 * of twelve glass-effect or press-feedback functions, chosen by kind. The targets cover the
 * circular download button, the circular icon button, the glass action bar, the highlight itself
 * and the liquid glass dialog. The highlight is passed unchanged to whichever function runs, and
 * that function's return value is returned.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.jalvedex.android.ui.component.liquidglass.LiquidGlassDialogKt;
import com.jalvedex.android.ui.component.liquidglass.backdrop.BackdropEffectScope;
import com.jalvedex.android.ui.component.liquidglass.backdrop.utils.InteractiveHighlight;
import com.jalvedex.android.ui.player.components.CircularGlassDownloadButtonKt;
import com.jalvedex.android.ui.player.components.CircularGlassIconButtonKt;
import com.jalvedex.android.ui.player.components.GlassActionBarKt;

public final class GlassEffectInvoker implements UnaryFunction {
    public final InteractiveHighlight highlight;
    public final int kind;

    public GlassEffectInvoker(InteractiveHighlight highlight, int kind) {
        this.kind = kind;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(final Object o) {
        // kind also fixes the scope type that the argument must have. Kinds 0, 4 and 7 expect
        // BackdropEffectScope; 1, 3, 5 and 8 expect GraphicsLayerScope; 2, 6 and 9 expect
        // DrawScope; 10 expects ContentDrawScope. Any other scope type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CircularGlassDownloadButtonKt.liquidGlassEffect(this.highlight, (BackdropEffectScope)o);
            case 1:
                return CircularGlassDownloadButtonKt.applyPressDisplacement(this.highlight, (GraphicsLayerScope)o);
            case 2:
                return CircularGlassDownloadButtonKt.drawPressOverlay(this.highlight, (DrawScope)o);
            case 3:
                return CircularGlassDownloadButtonKt.applyPressScale(this.highlight, (GraphicsLayerScope)o);
            case 4:
                return CircularGlassIconButtonKt.liquidGlassEffect(this.highlight, (BackdropEffectScope)o);
            case 5:
                return CircularGlassIconButtonKt.applyPressTransform(this.highlight, (GraphicsLayerScope)o);
            case 6:
                return CircularGlassIconButtonKt.drawPressOverlay(this.highlight, (DrawScope)o);
            case 7:
                return GlassActionBarKt.liquidGlassEffect(this.highlight, (BackdropEffectScope)o);
            case 8:
                return GlassActionBarKt.applyPressTransform(this.highlight, (GraphicsLayerScope)o);
            case 9:
                return GlassActionBarKt.drawPressOverlay(this.highlight, (DrawScope)o);
            case 10:
                return InteractiveHighlight.drawHighlight(this.highlight, (ContentDrawScope)o);
        }
        // Every kind outside 0 to 10, including negative values, falls through to the dialog press
        // transform and needs a GraphicsLayerScope.
        return LiquidGlassDialogKt.applyPressTransform(this.highlight, (GraphicsLayerScope)o);
    }
}
