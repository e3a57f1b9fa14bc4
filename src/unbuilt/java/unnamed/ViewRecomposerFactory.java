/*
 * Window recomposer factory that hands the view straight to WindowRecomposerFactory.Companion.a
 * and returns the Recomposer it gives back.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class ViewRecomposerFactory implements WindowRecomposerFactory {
   @Override
   public final Recomposer createRecomposer(View view) {
      Recomposer recomposer = WindowRecomposerFactory.Companion.a(view);
      return recomposer;
   }
}
