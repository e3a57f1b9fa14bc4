/*
 * Applies one of two database callbacks to the stored Song, with the MusicDatabase arriving as the
 * invoke argument. Kind 0 uses the album screen callback and any other kind the downloads screen
 * callback; both take the database first and the song second.
 */
package com.jalvedex.android.ui.screens;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Song;

import unnamed.r91;

/**
 * Lambda wrapper for database actions on a song.
 */
public final class SongDatabaseAction implements r91 {
  public final int kind;

  public final Song song;

  public SongDatabaseAction(Song song, int kind) {
    this.kind = kind;

    this.song = song;
  }

  @Override
  public final Object invoke(Object value) {
    Object result;

    switch (this.kind) {
      case 0:
        Song albumSong = this.song;

        result = AlbumScreenKt$AlbumScreen$2$1$2$1$4$1$1$2$2$4$1$1.a((MusicDatabase) value, albumSong);

        break;
      default:
        Song downloadedSong = this.song;

        MusicDatabase database = (MusicDatabase) value;

        result = DownloadsScreenKt$DownloadsScreen$2$1$1.a(database, downloadedSong);
    }

    return result;
  }
}
