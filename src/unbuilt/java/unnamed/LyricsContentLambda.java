/*
 * Captures arguments for lyrics composables so they can run later with a Composer. The class has
 * two roles. The two-argument invoke uses kind with the header, footer, modifier, enabled and line
 * fields. The three-argument invoke uses mode with visibleState and lyricLines, and takes a scope
 * as its first argument. Each constructor fills only the fields of one role and leaves the others
 * null, false or 0.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;

// Renders one of two lyrics composables, chosen by kind.
// As a three-argument function, mode selects which lyrics content is composed. It is fixed by the
// constructor chosen, not passed in.
public final class LyricsContentLambda implements SuspendFunction2, ThreeArgFunction {
  public final int kind;
  public final NullaryFunction header;
  public final NullaryFunction footer;
  public final Modifier modifier;
  public final boolean enabled;
  public final int lineIndex;
  public final int lineCount;
  public final int mode;
  public final SnapshotStateList lyricLines;
  public final MutableState visibleState;

  /**
   * i3 becomes kind, while mode is fixed at 0 and both state fields stay null, so this object's
   * inputs serve the two-argument invoke.
   */
  public LyricsContentLambda(NullaryFunction nullaryFunction, NullaryFunction nullaryFunction2, Modifier modifier, boolean z, int i, int i2, int i3) {
    this.kind = i3;
    this.header = nullaryFunction;
    this.footer = nullaryFunction2;
    this.modifier = modifier;
    this.enabled = z;
    this.lineIndex = i;
    this.lineCount = i2;
    this.mode = 0;
    this.lyricLines = null;
    this.visibleState = null;
  }

  /**
   * Parameter order selects the mode: state first gives mode 0, and list first gives mode 1. Both
   * overloads set kind to 0.
   */
  public LyricsContentLambda(MutableState visibleState, SnapshotStateList lyricLines) {
    this(null, null, null, false, 0, 0, 0, 0, visibleState, lyricLines);
  }

  /**
   * Fills the same fields as the constructor above; only mode differs, and it is 1 here.
   */
  public LyricsContentLambda(SnapshotStateList lyricLines, MutableState visibleState) {
    this(null, null, null, false, 0, 0, 0, 1, visibleState, lyricLines);
  }

  /**
   * Shared by the two state-based constructors so every field is assigned in one place.
   */
  private LyricsContentLambda(NullaryFunction header, NullaryFunction footer, Modifier modifier, boolean enabled, int lineIndex, int lineCount, int kind, int mode, MutableState visibleState, SnapshotStateList lyricLines) {
    this.kind = kind;
    this.header = header;
    this.footer = footer;
    this.modifier = modifier;
    this.enabled = enabled;
    this.lineIndex = lineIndex;
    this.lineCount = lineCount;
    this.mode = mode;
    this.visibleState = visibleState;
    this.lyricLines = lyricLines;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
      {
          switch (kind) {
              case 0: {
                  Composer composer = (Composer) obj;
                  // Unboxing throws NullPointerException if obj2 is null.
                  int i = (Integer) obj2;

                  return LyricsKt.z(header, footer, modifier, enabled, lineIndex, lineCount, composer, i);
              }
              // Any kind other than 0 calls LyricsKt.o with exactly the same arguments the kind 0
              // branch passes to LyricsKt.z.
              default: {
                  Composer composer = (Composer) obj;
                  int i = (Integer) obj2;

                  return LyricsKt.o(header, footer, modifier, enabled, lineIndex, lineCount, composer, i);
              }
          }
      }
  }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        SnapshotStateList snapshotStateList = this.lyricLines;
        MutableState mutableState = this.visibleState;
        // Mode 0 expects an AnimatedVisibilityScope as scopeArg and any other mode expects a
        // ColumnScope; the cast throws if the caller passes the other scope.
        switch (this.mode) {
            case 0: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return LyricsKt.animatedLyricsContent(mutableState, snapshotStateList, animatedVisibilityScope, composer, changed);
            }
            default: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // This call takes the list before the state, the reverse of the order
                // animatedLyricsContent takes them in.
                return ShareLyricsDialogKt.shareDialogContent(snapshotStateList, mutableState, columnScope, composer, changed);
            }
        }
    }
}
