/*
 * Computes a scroll intensity for a moment in time from a start time, a ramp-up length and an
 * optional deceleration phase, all held in public mutable fields.
 */
package unnamed;

import androidx.core.widget.AutoScrollHelper;

public final class AutoScrollRamp {
   public int rampUpDurationMs;
   public int rampDownDurationMs;
   public float targetVelocityX;
   public float targetVelocityY;
   public long startTimeMs;
   public long lastEventTimeMs;
   public long decelerationStartMs;
   public float decelerationFactor;
   public int decelerationDurationMs;

   /**
    * Before startTimeMs the result is 0. With no deceleration under way (negative
    * decelerationStartMs or an earlier now), start 1000, ramp-up 500 and now 1250 give progress
    * 0.5 and return 0.25, never above 0.5. In deceleration, start 2000, length 400, factor 0.6 and
    * now 2200 give 0.5 * 0.6 + 0.4 = 0.7, running from 1 - factor up to 1.
    */
   public final float computeIntensity(long now) {
      long startTime = this.startTimeMs;
      if (now < startTime) {
         return 0.0F;
      } else {
         long decelerationStart = this.decelerationStartMs;
         float progress;
         float factor;
         if (decelerationStart >= 0L && now >= decelerationStart) {
            progress = AutoScrollHelper.constrain((float)(now - decelerationStart) / (float)this.decelerationDurationMs, 0.0F, 1.0F);
            factor = this.decelerationFactor;
            return progress * factor + (1.0F - factor);
         } else {
            progress = AutoScrollHelper.constrain((float)(now - startTime) / (float)this.rampUpDurationMs, 0.0F, 1.0F);
            return (float)0.5 * progress;
         }
      }
   }
}
