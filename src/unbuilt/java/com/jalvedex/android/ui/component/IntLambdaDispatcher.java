/*
 * Stateless r91 whose kind picks one of four single-argument targets: 0 takes an Offset, 1 a
 * SongEntity and 2 a GraphicsLayerScope. Every other value, negatives included, passes the
 * argument as a Long to the YouTubeLinkDialogKt target.
 */
package com.jalvedex.android.ui.component;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.jalvedex.android.db.entities.SongEntity;

import unnamed.r91;

public final class IntLambdaDispatcher implements r91 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public IntLambdaDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p) {
    switch (kind) {
      case 0: return DigitalPotentiometerKt$DigitalPotentiometer$1$1.b((Offset)p);
      case 1: return DownloadDialogKt$DownloadDialog$downloadToCache$1.a((SongEntity)p);
      case 2: return VerticalFaderKt$VerticalFader$1$1.a((GraphicsLayerScope)p);
      default: return YouTubeLinkDialogKt$YouTubeLinkDialog$confirmButtonContent$1$1$1$1.a((Long)p);
    }
  }
}
