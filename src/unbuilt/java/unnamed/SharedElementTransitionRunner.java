/*
 * Runnable that applies paired transition names. For each of the first count indices, it gives the
 * source view its source name and the target view its target name.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat$Api21Impl;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SharedElementTransitionRunner implements Runnable {
   public final int count;
   public final ArrayList sourceViews;
   public final ArrayList sourceNames;
   public final ArrayList targetViews;
   public final ArrayList targetNames;

   public SharedElementTransitionRunner(int count, ArrayList sourceViews, ArrayList sourceNames, ArrayList targetViews, ArrayList targetNames) {
      this.count = count;
      this.sourceViews = sourceViews;
      this.sourceNames = sourceNames;
      this.targetViews = targetViews;
      this.targetNames = targetNames;
   }

   // sets the transition name of every source and target view
   @Override
   public final void run() {
      // count bounds all four lists, so each list must hold at least count entries or get throws
      // IndexOutOfBoundsException.
      for (int i = 0; i < this.count; ++i) {
         View view = (View) sourceViews.get(i);
         String name = (String) sourceNames.get(i);
         WeakHashMap viewMap = androidx.core.view.b.a;
         ViewCompat$Api21Impl.l(view, name);
         ViewCompat$Api21Impl.l((View) targetViews.get(i), (String) targetNames.get(i));
      }

   }
}
