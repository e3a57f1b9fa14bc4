package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.ui.component.LyricsKt;

// Renders one of two lyrics composables, chosen by kind.
public final class LyricsContentLambda implements SuspendFunction2 {
  public final int kind;
  public final NullaryFunction header;
  public final NullaryFunction footer;
  public final Modifier modifier;
  public final boolean enabled;
  public final int lineIndex;
  public final int lineCount;

  /**
   * The last argument is kind. The others are passed unchanged to both lyrics functions.
   */
  public LyricsContentLambda(NullaryFunction nullaryFunction, NullaryFunction nullaryFunction2, Modifier modifier, boolean z, int i, int i2, int i3) {
    this.kind = i3;
    this.header = nullaryFunction;
    this.footer = nullaryFunction2;
    this.modifier = modifier;
    this.enabled = z;
    this.lineIndex = i;
    this.lineCount = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
      {
          // Kind 0 calls z and every other value calls o, with identical arguments. A null obj2
          // throws NullPointerException when it is unboxed.
          switch (kind) {
              case 0: {
                  Composer composer = (Composer) obj;
                  int i = (Integer) obj2;

                  return LyricsKt.z(header, footer, modifier, enabled, lineIndex, lineCount, composer, i);
              }
              default: {
                  Composer composer = (Composer) obj;
                  int i = (Integer) obj2;

                  return LyricsKt.o(header, footer, modifier, enabled, lineIndex, lineCount, composer, i);
              }
          }
      }
  }
}
