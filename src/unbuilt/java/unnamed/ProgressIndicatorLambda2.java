/*
 * Captures the arguments of a progress-indicator call so it can later run as a composable lambda.
 * The constructor used sets kind. Kind 0 sends invoke to ProgressIndicatorKt.r and kind 1 to
 * ProgressIndicatorKt.x. Both receive the stored fields in the same order, plus the Composer and
 * integer passed in.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicatorLambda2 implements ComposableFunction {

  public final int kind;

  public final float diameter;
  public final Modifier modifier;
  public final long color;
  public final float strokeWidth;
  public final long trackColor;
  public final int strokeCap;
  public final int changedBits;
  public final int defaultBits;

  public ProgressIndicatorLambda2(
      float diameter,
      Modifier modifier,
      long color,
      float strokeWidth,
      long trackColor,
      int strokeCap,
      int changedBits,
      int defaultBits) {
    kind = 0;
    this.diameter = diameter;
    this.modifier = modifier;
    this.color = color;
    this.strokeWidth = strokeWidth;
    this.trackColor = trackColor;
    this.strokeCap = strokeCap;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  /**
   * Differs from the other constructor only in parameter order, and overload resolution tells the
   * two apart by the first parameter's type. Because diameter and strokeWidth are both float, and
   * color and trackColor are both long, swapped arguments still compile.
   */
  public ProgressIndicatorLambda2(
      Modifier modifier,
      long color,
      float diameter,
      long trackColor,
      int strokeCap,
      float strokeWidth,
      int changedBits,
      int defaultBits) {
    kind = 1;
    this.modifier = modifier;
    this.color = color;
    this.diameter = diameter;
    this.trackColor = trackColor;
    this.strokeCap = strokeCap;
    this.strokeWidth = strokeWidth;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (this.kind) {
      case 0:
        {
          Composer composer = (Composer) object;
          int intValue = ((Integer) object2).intValue();
          return ProgressIndicatorKt.r(this.diameter, this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, this.changedBits, this.defaultBits, composer, intValue);
        }
      // Any kind other than 0 takes this branch. Only the two constructors set kind, so it is
      // always 1 here.
      default:
        {
          Composer composer2 = (Composer) object;
          int intValue2 = ((Integer) object2).intValue();
          return ProgressIndicatorKt.x(this.diameter, this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, this.changedBits, this.defaultBits, composer2, intValue2);
        }
    }
  }
}
