/*
 * Defines six fixed presets, each holding three float triples for saturation, lightness and hue.
 * The constructor fills in defaults, and the static block then overwrites selected slots for each
 * preset. Any slot not named there keeps its default.
 */
package unnamed;

public final class ColorPreset {
  public static final ColorPreset DEFAULT;
  public static final ColorPreset SOFT;
  public static final ColorPreset VIVID;
  public static final ColorPreset MUTED;
  public static final ColorPreset DARK;
  public static final ColorPreset BRIGHT;
  public final float[] saturationRange;
  public final float[] lightnessRange;
  public final float[] hueRange;

  static {
    // DEFAULT ends with lightness {0.55, 0.74, 1.0} and saturation {0.35, 1.0, 1.0}. The third
    // slots keep the constructor's 1.0.
    ColorPreset colorPreset = new ColorPreset();
    DEFAULT = colorPreset;
    colorPreset.lightnessRange[0] = 0.55f;
    colorPreset.lightnessRange[1] = 0.74f;
    colorPreset.saturationRange[0] = 0.35f;
    colorPreset.saturationRange[1] = 1.0f;
    ColorPreset colorPreset2 = new ColorPreset();
    SOFT = colorPreset2;
    colorPreset2.lightnessRange[0] = 0.3f;
    colorPreset2.lightnessRange[1] = 0.5f;
    colorPreset2.lightnessRange[2] = 0.7f;
    colorPreset2.saturationRange[0] = 0.35f;
    colorPreset2.saturationRange[1] = 1.0f;
    ColorPreset colorPreset3 = new ColorPreset();
    VIVID = colorPreset3;
    // Index 0 is left at 0.0, so VIVID lightness is {0.0, 0.26, 0.45}. BRIGHT repeats this
    // lightness with MUTED's saturation {0.0, 0.3, 0.4}.
    colorPreset3.lightnessRange[1] = 0.26f;
    colorPreset3.lightnessRange[2] = 0.45f;
    colorPreset3.saturationRange[0] = 0.35f;
    colorPreset3.saturationRange[1] = 1.0f;
    ColorPreset colorPreset4 = new ColorPreset();
    MUTED = colorPreset4;
    colorPreset4.lightnessRange[0] = 0.55f;
    colorPreset4.lightnessRange[1] = 0.74f;
    colorPreset4.saturationRange[1] = 0.3f;
    colorPreset4.saturationRange[2] = 0.4f;
    ColorPreset colorPreset5 = new ColorPreset();
    DARK = colorPreset5;
    colorPreset5.lightnessRange[0] = 0.3f;
    colorPreset5.lightnessRange[1] = 0.5f;
    colorPreset5.lightnessRange[2] = 0.7f;
    colorPreset5.saturationRange[1] = 0.3f;
    colorPreset5.saturationRange[2] = 0.4f;
    ColorPreset colorPreset6 = new ColorPreset();
    BRIGHT = colorPreset6;
    colorPreset6.lightnessRange[1] = 0.26f;
    colorPreset6.lightnessRange[2] = 0.45f;
    colorPreset6.saturationRange[1] = 0.3f;
    colorPreset6.saturationRange[2] = 0.4f;
  }

  /**
   * Defaults are saturation and lightness {0.0, 0.5, 1.0} and hue {0.24, 0.52, 0.24}. No preset
   * changes hue, so all six share it. The arrays are public and mutable, so a write to a preset's
   * slot is seen by every user of that shared instance.
   */
  public ColorPreset() {
    float[] fArr = new float[3];
    this.saturationRange = fArr;
    fArr[0] = 0.0f;
    fArr[1] = 0.5f;
    fArr[2] = 1.0f;
    float[] fArr2 = new float[3];
    this.lightnessRange = fArr2;
    fArr2[0] = 0.0f;
    fArr2[1] = 0.5f;
    fArr2[2] = 1.0f;
    float[] fArr3 = new float[3];
    this.hueRange = fArr3;
    fArr3[0] = 0.24f;
    fArr3[1] = 0.52f;
    fArr3[2] = 0.24f;
  }
}
