/*
 * Lets one class stand for many composable lambdas. The index, fixed at construction, picks which
 * singleton lambda each invoke call runs: 0 to 16 map to the share-lyrics dialog singletons, and
 * 17 to 28 map to the song menu singletons. Each call passes its Composer and integer through
 * unchanged and returns the target's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ComposableSingletons$ShareLyricsDialogKt;
import com.jalvedex.android.ui.menu.ComposableSingletons$SongMenuKt;

public final class ComposableSingletonLambda2 implements ComposableFunction {

  public final int index;

  /**
   * The index is final, so one instance always runs the same target. It must match the case
   * numbers in invoke.
   */
  public ComposableSingletonLambda2(int i) {
    this.index = i;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    int i = this.index;
    // The arguments must be a Composer and a non-null Integer. Anything else fails here with
    // ClassCastException, or with NullPointerException when a null is unboxed.
    Composer composer = (Composer) object;
    int intValue = ((Integer) object2).intValue();
    switch (i) {
      case 0:
        return ComposableSingletons$ShareLyricsDialogKt.lambda0(composer, intValue);
      case 1:
        return ComposableSingletons$ShareLyricsDialogKt.lambda1(composer, intValue);
      case 2:
        return ComposableSingletons$ShareLyricsDialogKt.lambda2(composer, intValue);
      case 3:
        return ComposableSingletons$ShareLyricsDialogKt.lambda3(composer, intValue);
      case 4:
        return ComposableSingletons$ShareLyricsDialogKt.lambda4(composer, intValue);
      case 5:
        return ComposableSingletons$ShareLyricsDialogKt.lambda5(composer, intValue);
      case 6:
        return ComposableSingletons$ShareLyricsDialogKt.lambda6(composer, intValue);
      case 7:
        return ComposableSingletons$ShareLyricsDialogKt.lambda7(composer, intValue);
      case 8:
        return ComposableSingletons$ShareLyricsDialogKt.lambda8(composer, intValue);
      case 9:
        return ComposableSingletons$ShareLyricsDialogKt.lambda9(composer, intValue);
      case 10:
        return ComposableSingletons$ShareLyricsDialogKt.lambda10(composer, intValue);
      case 11:
        return ComposableSingletons$ShareLyricsDialogKt.lambda11(composer, intValue);
      case 12:
        return ComposableSingletons$ShareLyricsDialogKt.lambda12(composer, intValue);
      case 13:
        return ComposableSingletons$ShareLyricsDialogKt.lambda13(composer, intValue);
      case 14:
        return ComposableSingletons$ShareLyricsDialogKt.lambda14(composer, intValue);
      case 15:
        return ComposableSingletons$ShareLyricsDialogKt.lambda15(composer, intValue);
      case 16:
        return ComposableSingletons$ShareLyricsDialogKt.lambda16(composer, intValue);
      // From here on, the song menu lambda number is the index minus 17; for example, index 20
      // runs lambda3.
      case 17:
        return ComposableSingletons$SongMenuKt.lambda0(composer, intValue);
      case 18:
        return ComposableSingletons$SongMenuKt.lambda1(composer, intValue);
      case 19:
        return ComposableSingletons$SongMenuKt.lambda2(composer, intValue);
      case 20:
        return ComposableSingletons$SongMenuKt.lambda3(composer, intValue);
      case 21:
        return ComposableSingletons$SongMenuKt.lambda4(composer, intValue);
      case 22:
        return ComposableSingletons$SongMenuKt.lambda5(composer, intValue);
      case 23:
        return ComposableSingletons$SongMenuKt.lambda6(composer, intValue);
      case 24:
        return ComposableSingletons$SongMenuKt.lambda7(composer, intValue);
      case 25:
        return ComposableSingletons$SongMenuKt.lambda8(composer, intValue);
      case 26:
        return ComposableSingletons$SongMenuKt.lambda9(composer, intValue);
      case 27:
        return ComposableSingletons$SongMenuKt.lambda10(composer, intValue);
      case 28:
        return ComposableSingletons$SongMenuKt.lambda11(composer, intValue);
      // Index 29, and any index outside 0 to 28 including negatives, runs lambda12. A mistyped
      // index therefore does not fail; it runs this lambda.
      default:
        return ComposableSingletons$SongMenuKt.lambda12(composer, intValue);
    }
  }
}
