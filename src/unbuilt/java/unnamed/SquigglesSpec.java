package unnamed;

import androidx.compose.ui.unit.Dp;

/**
 * Size settings for a wavy line, all in Dp.
 */
public final class SquigglesSpec {
    public final float strokeWidth;
    public final float wavelength;
    public final float amplitude;

    // Bit 0 of mask selects the default stroke width, bit 2 the default amplitude
    public SquigglesSpec(float strokeWidth, float amplitude, int mask) {
        // With bit 0 set the stroke width defaults to 4dp.
        if (((mask & 0x1) != 0x0)) {
            strokeWidth = Dp.constructor_impl(4);
        }
        // Wavelength is six times the stroke width but never below 16dp; a 2dp stroke gives 16dp,
        // a 4dp stroke 24dp.
        float wavelength = Dp.constructor_impl(6 * strokeWidth);
        final float minWavelength = Dp.constructor_impl(16);
        if (wavelength < minWavelength) {
            wavelength = minWavelength;
        }
        if (((mask & 0x4) != 0x0)) {
            // The default amplitude is half the stroke width, at least 2dp; a 4dp stroke gives
            // 2dp.
            amplitude = Dp.constructor_impl(strokeWidth / 2);
            final float minAmplitude = Dp.constructor_impl(2);
            if (amplitude < minAmplitude) {
                amplitude = minAmplitude;
            }
        }
        this.strokeWidth = strokeWidth;
        this.wavelength = wavelength;
        this.amplitude =  amplitude;
    }

    public SquigglesSpec(float strokeWidth, float wavelength, float amplitude) {
        this.strokeWidth = strokeWidth;
        this.wavelength = wavelength;
        this.amplitude = amplitude;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SquigglesSpec)) {
            return false;
        }
        final SquigglesSpec squigglesSpec = (SquigglesSpec)o;
        if (!Dp.equals_impl0(this.strokeWidth, squigglesSpec.strokeWidth)) {
            return false;
        }
        if (!Dp.equals_impl0(this.wavelength, squigglesSpec.wavelength)) {
            return false;
        }
        if (!Dp.equals_impl0(this.amplitude, squigglesSpec.amplitude)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three Dp hashes with the usual multiply-by-31 steps, in the same order as
        // equals compares them.
        return ObjectHelpers.hashStep(this.wavelength, Dp.hashCode_impl(this.strokeWidth) * 31, 31) + Dp.hashCode_impl(this.amplitude);
    }

    @Override
    public String toString() {
        final String strokeWidthText = Dp.toString_impl(this.strokeWidth);
        final String wavelengthText = Dp.toString_impl(this.wavelength);
        final String amplitudeText = Dp.toString_impl(this.amplitude);
        return ObjectHelpers.appendAndBuild(StringHelpers.builderOf("SquigglesSpec(strokeWidth=", strokeWidthText, ", wavelength=", wavelengthText, ", amplitude="), amplitudeText, ")");
    }
}
