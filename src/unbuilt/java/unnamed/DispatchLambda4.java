/*
 * A single function object standing for seven lambdas over one captured items list. kind picks the
 * body, and arg must have the type that body casts to, otherwise ClassCastException is thrown.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.layout.Placeable;

import com.jalvedex.android.MainActivity;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.ui.menu.SelectionSongsMenuKt;

import java.util.List;

/**
 * kind selects which lambda body runs.
 */
public final class DispatchLambda4 implements UnaryFunction {

  public final int kind;
  public final List items;

  public DispatchLambda4(List items, int kind) {
    this.kind = kind;
    this.items = items;
  }

  @Override
  public final Object invoke(Object arg) {
	
    switch (this.kind) {
      // Kinds 0 to 3 build, in order, the enter, exit, pop-enter and pop-exit transitions from
      // MainActivity for an AnimatedContentTransitionScope.
      case 0: {
        AnimatedContentTransitionScope scope =
            (AnimatedContentTransitionScope) arg;
        return MainActivity.enterTransition(items, scope);
      }

      case 1: {
        AnimatedContentTransitionScope scope =
            (AnimatedContentTransitionScope) arg;
        return MainActivity.exitTransition(items, scope);
      }

      case 2: {
        AnimatedContentTransitionScope scope =
            (AnimatedContentTransitionScope) arg;
        return MainActivity.popEnterTransition(items, scope);
      }

      case 3: {
        AnimatedContentTransitionScope scope =
            (AnimatedContentTransitionScope) arg;
        return MainActivity.popExitTransition(items, scope);
      }

      // Kind 4 takes a Placeable.PlacementScope and passes it with items to PagerMeasureKt.e.
      case 4: {
        Placeable.PlacementScope scope =
            (Placeable.PlacementScope) arg;
        return PagerMeasureKt.e(items, scope);
      }

      // Kind 5 inserts items into the MusicDatabase given as arg.
      case 5: {
        MusicDatabase database = (MusicDatabase) arg;
        List songs = items;
        return SelectionSongsMenuKt.insertSongs(database, songs);
      }

      // Every kind outside 0 to 5, negative values included, deletes items from the database.
      default: {
        MusicDatabase database = (MusicDatabase) arg;
        List songs = items;
        return SelectionSongsMenuKt.deleteSongs(database, songs);
      }
    }
  }
}
