/*
 * Holds the three measurements of a squiggly stroke, either given directly or derived from a
 * stroke width with lower bounds, and compares and hashes them by exact float value.
 */
package unnamed;

public final class SquigglesSpec {
    public final float strokeWidth;
    public final float wavelength;
    public final float amplitude;

    // Bit 0 of mask selects the default stroke width, bit 2 the default amplitude
    public SquigglesSpec(float strokeWidth, float amplitude, int mask) {
        // When bit 0 is set the passed stroke width becomes 4 before anything is derived from it,
        // so the wavelength below follows that default too.
        if (((mask & 0x1) != 0x0)) {
            strokeWidth = 4;
        }
        // Wavelength is always six stroke widths, floored at 16: width 4 gives 24, while width 2
        // gives 12, which is raised to 16.
        float wavelength = 6 * strokeWidth;
        final float minWavelength = 16;
        if (wavelength < minWavelength) {
            wavelength = minWavelength;
        }
        if (((mask & 0x4) != 0x0)) {
            // Amplitude is half the stroke width, floored at 2, so width 4 gives exactly 2 and
            // width 10 gives 5; without bit 2 the passed amplitude is kept.
            amplitude = strokeWidth / 2;
            final float minAmplitude = 2;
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
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (!(Float.compare(this.strokeWidth, squigglesSpec.strokeWidth) == 0)) {
            return false;
        }
        if (!(Float.compare(this.wavelength, squigglesSpec.wavelength) == 0)) {
            return false;
        }
        if (!(Float.compare(this.amplitude, squigglesSpec.amplitude) == 0)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.strokeWidth) * 31 + Float.hashCode(this.wavelength)) * 31 + Float.hashCode(this.amplitude);
    }

    @Override
    public String toString() {
        // Each value prints as its float text followed by ".dp", so 24f shows as "24.0.dp".
        final String strokeWidthText = this.strokeWidth + ".dp";
        final String wavelengthText = this.wavelength + ".dp";
        final String amplitudeText = this.amplitude + ".dp";
        return "SquigglesSpec(strokeWidth=" + strokeWidthText + ", wavelength=" + wavelengthText + ", amplitude=" + amplitudeText + ")";
    }
}
