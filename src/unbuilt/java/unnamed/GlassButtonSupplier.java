/*
 * Zero-argument function that builds an interactive highlight from a stored sensor and highlight.
 * It delegates to the createHighlight function of one of three glass button components, chosen by
 * kind.
 */
package unnamed;

import com.jalvedex.android.ui.component.liquidglass.backdrop.utils.InteractiveHighlight;
import com.jalvedex.android.ui.component.liquidglass.catalog.utils.UISensor;
import com.jalvedex.android.ui.player.components.CircularGlassDownloadButtonKt;
import com.jalvedex.android.ui.player.components.CircularGlassIconButtonKt;
import com.jalvedex.android.ui.player.components.GlassActionBarKt;

public final class GlassButtonSupplier implements NullaryFunction {
    public final int kind; // selects which button's highlight invoke() creates
    public final UISensor sensor;
    public final InteractiveHighlight highlight;

    public GlassButtonSupplier(UISensor sensor, InteractiveHighlight highlight, int kind) {
        this.kind = kind;
        this.sensor = sensor;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Kind 0 targets the download button and kind 1 the icon button; any other value,
        // including a negative one, falls through to the action bar.
        if (i == 0) {
            UISensor sensor = this.sensor;
            return CircularGlassDownloadButtonKt.createHighlight(sensor, this.highlight);
        }
        if (i != 1) {
            UISensor sensor = this.sensor;
            return GlassActionBarKt.createHighlight(sensor, this.highlight);
        }
        return CircularGlassIconButtonKt.createHighlight(this.sensor, this.highlight);
    }
}
