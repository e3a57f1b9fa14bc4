/*
 * Function object holding an album and a position. Note that the constructor takes position first.
 * invoke() casts its argument to MusicDatabase and forwards all three values to
 * ItemsKt$AlbumListItem$3$1$1$1.a, returning its result.
 */
package com.jalvedex.android.ui.component;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Album;

import unnamed.r91;

public final class AlbumListItemCallback implements r91 {
  public final Album album;

  public final int position;

  public AlbumListItemCallback(int position, Album album) {
    this.album = album;
    this.position = position;
  }

  @Override
  public final Object invoke(Object p) {
    return ItemsKt$AlbumListItem$3$1$1$1.a(this.album, this.position, (MusicDatabase)p);
  }
}
