/*
 * Wraps a platform DisplayCutout so it can report safe insets. Equality and hashing both defer to
 * the wrapped cutout's own equals and hashCode.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
   public final DisplayCutout cutout;

   public DisplayCutoutCompat(DisplayCutout cutout) {
      this.cutout = cutout;
   }

   public final Insets getSafeInsets() {
      Insets insets;
      // Below API 30 no conversion is attempted and Insets.NONE is returned whatever the cutout
      // holds.
      if (Build.VERSION.SDK_INT >= 30) {
         insets = Insets.of(PlatformCompat.getCutoutInsets(this.cutout));
      } else {
         insets = Insets.NONE;
      }

      return insets;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            // Matches only on the exact runtime class, then defers to DisplayCutout.equals, which
            // keeps equals consistent with hashCode below.
            if (this.getClass() == otherClass) {
               DisplayCutout cutout = this.cutout;
               Object otherCutout = ((DisplayCutoutCompat)other).cutout;
               return cutout.equals(otherCutout);
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.cutout.hashCode();
   }

   @Override
   public final String toString() {
      // String.valueOf renders a null cutout as "null", giving DisplayCutoutCompat{null}.
      String cutoutText = String.valueOf(this.cutout);
      StringBuilder builder = new StringBuilder();
      builder.append("DisplayCutoutCompat");
      builder.append("{");
      builder.append(cutoutText);
      builder.append("}");
      return builder.toString();
   }
}
