/*
 * Supplies Android ColorSpace.Named constants through static accessors and also acts as a Compose
 * DoubleFunction whose behaviour is picked by an integer kind. Each static method returns one
 * fixed platform constant and shares no state with instances. invoke sends its input double to one
 * of four ColorSpaces helpers, picked by the kind given at construction, so one class can serve
 * several numeric functions.
 */
package unnamed;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class ColorSpaceFunction implements DoubleFunction {
    /**
     * Picks the ColorSpaces helper that invoke calls; only 26, 27 and 28 have their own branch,
     * and every other value falls to the default.
     */
    public final int kind;

    public ColorSpaceFunction(int i) {
        this.kind = i;
    }

    public static ColorSpace.Named ntsc1953() {
        return ColorSpace.Named.NTSC_1953;
    }

    /**
     * Plain cast with no check, so an argument that is not a ColorSpace throws ClassCastException.
     */
    public static ColorSpace toColorSpace(Object obj) {
        return (ColorSpace) obj;
    }

    public static ColorSpace.Named proPhotoRgb() {
        return ColorSpace.Named.PRO_PHOTO_RGB;
    }

    public static ColorSpace.Named cieXyz() {
        return ColorSpace.Named.CIE_XYZ;
    }

    public static ColorSpace.Named dciP3() {
        return ColorSpace.Named.DCI_P3;
    }

    public static ColorSpace.Named displayP3() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static ColorSpace.Named extendedSrgb() {
        return ColorSpace.Named.EXTENDED_SRGB;
    }

    public static ColorSpace.Named linearExtendedSrgb() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
    }

    public static ColorSpace.Named bt2020Hlg() {
        return ColorSpace.Named.BT2020_HLG;
    }

    public static ColorSpace.Named bt2020Pq() {
        return ColorSpace.Named.BT2020_PQ;
    }

    public static ColorSpace.Named aces() {
        return ColorSpace.Named.ACES;
    }

    public static ColorSpace.Named smpteC() {
        return ColorSpace.Named.SMPTE_C;
    }

    public static ColorSpace.Named acesCg() {
        return ColorSpace.Named.ACESCG;
    }

    public static ColorSpace.Named adobeRgb() {
        return ColorSpace.Named.ADOBE_RGB;
    }

    public static ColorSpace.Named bt2020() {
        return ColorSpace.Named.BT2020;
    }

    public static ColorSpace.Named srgb() {
        return ColorSpace.Named.SRGB;
    }

    public static ColorSpace.Named bt709() {
        return ColorSpace.Named.BT709;
    }

    public static ColorSpace.Named cieLab() {
        return ColorSpace.Named.CIE_LAB;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Example: kind 27 sends d to ColorSpaces.e(d), while kind 0 and kind 29 both reach
        // ColorSpaces.c(d).
        switch (this.kind) {
            case 26:
                return ColorSpaces.a(d);
            case 27:
                return ColorSpaces.e(d);
            case 28:
                return ColorSpaces.f(d);
            default:
                return ColorSpaces.c(d);
        }
    }
}
