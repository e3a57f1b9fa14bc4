/*
 * Binds slider colors and an enabled flag to one of five SliderDefaults drawing calls chosen by
 * $id, and supplies the DrawScope and Offset given to invoke. The colors and the flag are fixed at
 * construction and passed first on every call.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class SliderDrawLambda implements fa1 {
    public final int $id;
    public final SliderColors $colors;
    public final boolean $enabled;

    public SliderDrawLambda(SliderColors sliderColors, boolean enabled, int id) {
        this.$id = id;
        this.$colors = sliderColors;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return SliderDefaults.t(this.$colors, this.$enabled, (DrawScope) obj, (Offset) obj2);
            case 1:
                return SliderDefaults.x(this.$colors, this.$enabled, (DrawScope) obj, (Offset) obj2);
            case 2:
                return SliderDefaults.v(this.$colors, this.$enabled, (DrawScope) obj, (Offset) obj2);
            case 3:
                return SliderDefaults.g(this.$colors, this.$enabled, (DrawScope) obj, (Offset) obj2);
            // Any $id other than 0 to 3 draws through SliderDefaults.s.
            default:
                return SliderDefaults.s(this.$colors, this.$enabled, (DrawScope) obj, (Offset) obj2);
        }
    }
}
