/*
 * Holds every argument of a pager composable call and replays it when invoked with a composer and
 * a boxed changed value. Kind 0 calls PagerKt.c with the alignment cast to Alignment.Horizontal.
 * Any other kind calls PagerKt.a with it cast to Alignment.Vertical, so the stored alignment must
 * match the kind. All other captured values pass through in the same order, and only the composer
 * and the changed value differ between calls.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class PagerContentLambda implements ComposableFunction {
   /**
    * Chooses between the two pager entry points. Only 0 is special; every other value takes the
    * vertical-alignment path.
    */
   public final int kind;
   public final PagerState state;
   public final Modifier modifier;
   public final PaddingValues contentPadding;
   public final PageSize pageSize;
   public final int extraPageCount;
   public final float pageSpacing;
   /**
    * Declared as Object because both kinds share it. The cast in invoke is its only type check, so
    * a Vertical alignment stored with kind 0 throws ClassCastException there.
    */
   public final Object alignment;
   public final TargetedFlingBehavior flingBehavior;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final ConfigBlock keySelector;
   public final NestedScrollConnection nestedScrollConnection;
   public final SnapPosition snapPosition;
   public final QuadFunction pageContent;
   /**
    * The three int masks are forwarded exactly as captured and are separate from the changed value
    * given to invoke.
    */
   public final int changedFlags;
   public final int secondChangedFlags;
   public final int defaultFlags;

   /**
    * Parameters arrive in the order the helpers take them, with kind appended last. Nothing is
    * validated here.
    */
   public PagerContentLambda(
      PagerState state,
      Modifier modifier,
      PaddingValues contentPadding,
      PageSize pageSize,
      int extraPageCount,
      float pageSpacing,
      Object alignment,
      TargetedFlingBehavior flingBehavior,
      boolean firstFlag,
      boolean secondFlag,
      ConfigBlock keySelector,
      NestedScrollConnection nestedScrollConnection,
      SnapPosition snapPosition,
      QuadFunction pageContent,
      int changedFlags,
      int secondChangedFlags,
      int defaultFlags,
      int kind
   ) {
      this.kind = kind;
      this.state = state;
      this.modifier = modifier;
      this.contentPadding = contentPadding;
      this.pageSize = pageSize;
      this.extraPageCount = extraPageCount;
      this.pageSpacing = pageSpacing;
      this.alignment = alignment;
      this.flingBehavior = flingBehavior;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.keySelector = keySelector;
      this.nestedScrollConnection = nestedScrollConnection;
      this.snapPosition = snapPosition;
      this.pageContent = pageContent;
      this.changedFlags = changedFlags;
      this.secondChangedFlags = secondChangedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Unboxing the changed argument throws NullPointerException if it is null, before any pager
      // call runs.
      int changedValue = (Integer)changed;
      switch (this.kind) {
         case 0:
            return PagerKt.c(
               this.state,
               this.modifier,
               this.contentPadding,
               this.pageSize,
               this.extraPageCount,
               this.pageSpacing,
               (Alignment.Horizontal)this.alignment,
               this.flingBehavior,
               this.firstFlag,
               this.secondFlag,
               this.keySelector,
               this.nestedScrollConnection,
               this.snapPosition,
               this.pageContent,
               this.changedFlags,
               this.secondChangedFlags,
               this.defaultFlags,
               (Composer)composer,
               changedValue
            );
         default:
            return PagerKt.a(
               this.state,
               this.modifier,
               this.contentPadding,
               this.pageSize,
               this.extraPageCount,
               this.pageSpacing,
               (Alignment.Vertical)this.alignment,
               this.flingBehavior,
               this.firstFlag,
               this.secondFlag,
               this.keySelector,
               this.nestedScrollConnection,
               this.snapPosition,
               this.pageContent,
               this.changedFlags,
               this.secondChangedFlags,
               this.defaultFlags,
               (Composer)composer,
               changedValue
            );
      }
   }
}
