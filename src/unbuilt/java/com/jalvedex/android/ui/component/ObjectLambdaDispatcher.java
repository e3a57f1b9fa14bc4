/*
 * One r91 implementation whose kind picks one of five targets, each combining the single captured
 * object with the argument. In cases 0 and 1 the captured object is a menu or page state and the
 * argument is an Offset. Cases 2 to 4 take a MusicDatabase argument along with a captured data
 * object.
 */
package com.jalvedex.android.ui.component;

import androidx.compose.ui.geometry.Offset;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.LyricsEntity;
import com.jalvedex.android.models.MediaMetadata;

import unnamed.EntityWriter;
import unnamed.r91;

public final class ObjectLambdaDispatcher implements r91 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final Object captured;

  public ObjectLambdaDispatcher(Object captured, int kind) {
    this.kind = kind;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object p) {
    switch (kind) {
      case 0: return BottomSheetMenuKt$BottomSheetMenu$5$2$1.a((MenuState)captured, (Offset)p);
      case 1: return BottomSheetPageKt$BottomSheetPage$1$2$1.a((BottomSheetPageState)captured, (Offset)p);
      // Case 2 passes the database first and the captured metadata second. Cases 3 and 4 put the
      // captured object first.
      case 2: return DownloadDialogKt$DownloadDialog$downloadToCache$1.b((MusicDatabase)p, (MediaMetadata)captured);
      case 3: return ItemsKt$YouTubeGridItem$2$1$1$1$1$1.a((EntityWriter)captured, (MusicDatabase)p);
      default: return LyricsKt$Lyrics$1$1$1$1.a((LyricsEntity)captured, (MusicDatabase)p);
    }
  }
}
