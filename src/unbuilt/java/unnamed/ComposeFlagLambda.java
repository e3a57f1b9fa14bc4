/*
 * Two-argument lambda bound either to a speed-dial grid item or to a media metadata item, plus
 * three captured booleans. Each constructor fixes kind, so the constructor used is all that
 * decides which composable invoke renders. invoke itself only adds the Composer and the
 * changed-flags Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.component.HomeComponentsKt;
import com.jalvedex.android.ui.component.ItemsKt;

public final class ComposeFlagLambda implements SuspendFunction2 {
   // Selects which composable invoke calls.
   public final int kind;
   public final Object value;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;

   /**
    * Kind 0: value has to remain a SpeedDialItem, because invoke casts it back to that type.
    */
   public ComposeFlagLambda(SpeedDialItem item, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
      this.kind = 0;
      this.value = item;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
   }

   /**
    * The boolean given before the metadata becomes firstFlag, matching the argument order of the
    * call in invoke's default branch.
    */
   public ComposeFlagLambda(boolean firstFlag, MediaMetadata metadata, boolean secondFlag, boolean thirdFlag) {
      this.kind = 1;
      this.firstFlag = firstFlag;
      this.value = metadata;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      switch (this.kind) {
         case 0:
            Object speedDialItem = HomeComponentsKt.speedDialGridItemContent((SpeedDialItem)this.value, this.firstFlag, this.secondFlag, this.thirdFlag, (Composer)composer, (Integer)changedFlags);
            return speedDialItem;
         default:
            Object mediaItem = ItemsKt.mediaMetadataItemContent(this.firstFlag, (MediaMetadata)this.value, this.secondFlag, this.thirdFlag, (Composer)composer, (Integer)changedFlags);
            return mediaItem;
      }
   }
}
