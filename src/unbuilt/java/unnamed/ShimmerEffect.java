/*
 * Holds the geometry of a rotated shimmer sweep. The constructor reduces the rotation to an angle
 * between 0 and pi/2 radians. Once boundsRect, and optionally clipRect, are set, updateTranslation
 * derives the pivot from the target rectangle and recomputes translateX whenever the target size
 * changes. Equality and hashing use only baseOffset and the angle.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;

public final class ShimmerEffect {
   public final float angleRadians;
   public final float baseOffset;
   public long lastSize;
   public long pivot;
   public Rect clipRect;
   public Rect targetRect;
   public Rect boundsRect;
   public float translateX;

   public ShimmerEffect(float baseOffset, float rotation) {
      this.baseOffset = baseOffset;
      // Negative rotation is rejected through Preconditions2.fail; zero and values above 180 are
      // accepted and folded.
      if (rotation < 0.0F) {
         Preconditions2.fail("The shimmer's rotation must be a positive number");
         throw null;
      } else {
         // Rotation 30 gives |30 - 90| = 60, so 30 degrees. Rotation 200 gives 200 % 180 = 20 and
         // |20 - 90| = 70, so 20 degrees. Rotation 90 gives the maximum, pi/2.
         float halfTurn = 180;
         float quarterTurn = 90;
         // Folds the rotation into 0..90 degrees and converts it to radians.
         this.angleRadians = (-Math.abs(rotation % halfTurn - quarterTurn) + quarterTurn) / halfTurn * 3.1415927F;
         this.lastSize = Size.Companion.getZero_NH_jbRc();
         this.pivot = Offset.Companion.getUnspecified_F1C5BW0();
         Rect.Companion companion = Rect.Companion;
         this.targetRect = companion.getZero();
         this.boundsRect = companion.getZero();
      }
   }

   public final void updateTranslation() {
      // With empty bounds nothing is updated, so the previous pivot and translateX remain.
      if (!this.boundsRect.isEmpty()) {
         Rect clip = this.clipRect;
         this.targetRect = clip == null ? this.boundsRect : clip;
         // The pivot is the target center measured from the bounds' top-left: bounds at (10, 20)
         // and center (60, 45) give (50, 25).
         this.pivot = Offset.plus_MK_Hz9U(Offset.unaryMinus_F1C5BW0(this.boundsRect.getTopLeft_F1C5BW0()), this.targetRect.getCenter_F1C5BW0());
         long size = this.targetRect.getSize_NH_jbRc();
         // translateX depends only on the target size, so it is recomputed only when that size
         // differs from lastSize; the pivot is refreshed on every call.
         if (!Size.equals_impl0(this.lastSize, size)) {
            this.lastSize = size;
            float halfWidth = Size.getWidth_impl(size) / 2.0F;
            float halfHeight = Size.getHeight_impl(this.lastSize) / 2.0F;
            float radius = (float)Math.sqrt((float)Math.pow(halfWidth, 2.0) + (float)Math.pow(halfHeight, 2.0));
            // For a 100 by 100 target, radius is about 70.71 and acos gives pi/4. Angle 0 yields
            // 100 + baseOffset, and angle pi/4 yields about 141.42, the full diagonal, +
            // baseOffset.
            this.translateX = (float)Math.cos((float)Math.acos(halfWidth / radius) - this.angleRadians) * radius * 2.0F + this.baseOffset;
         }
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class<?> otherClass = other.getClass();
            if (ShimmerEffect.class == otherClass) {
               ShimmerEffect effect = (ShimmerEffect)other;
               if (this.baseOffset == effect.baseOffset && this.angleRadians == effect.angleRadians) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.baseOffset) * 31;
      return Float.hashCode(this.angleRadians) + hash;
   }
}
