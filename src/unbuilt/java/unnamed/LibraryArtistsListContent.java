/*
 * Captures two composable content functions, a state, a controller, a menu state and a coroutine
 * scope, then on invocation hands all six, in that order, plus the receiver to
 * LibraryArtistsScreenKt. Variant 0 calls artistsListItems with a LazyListScope receiver; every
 * other variant calls artistsGridItems with a LazyGridScope receiver.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.screens.library.LibraryArtistsScreenKt;

import kotlinx.coroutines.CoroutineScope;

public final class LibraryArtistsListContent implements UnaryFunction {
   public final int variant;
   public final BinaryFunction firstContent;
   public final BinaryFunction secondContent;
   public final State state;
   public final ScreenController controller;
   public final MenuState menuState;
   public final CoroutineScope scope;

   public LibraryArtistsListContent(ComposableLambda firstContent, ComposableLambda secondContent, State state, ScreenController controller,
         MenuState menuState, CoroutineScope scope, int variant) {
      this.variant = variant;
      this.firstContent = firstContent;
      this.secondContent = secondContent;
      this.state = state;
      this.controller = controller;
      this.menuState = menuState;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object receiver) {
      // The receiver must be the scope type of the chosen variant; a grid scope given to variant
      // 0, or a list scope given to any other variant, fails the cast.
      switch (variant) {
         case 0:
            return LibraryArtistsScreenKt.artistsListItems(firstContent, secondContent, state, controller, menuState, scope, (LazyListScope) receiver);
         default:
            return LibraryArtistsScreenKt.artistsGridItems(firstContent, secondContent, state, controller, menuState, scope, (LazyGridScope) receiver);
      }
   }
}
