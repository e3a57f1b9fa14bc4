/*
 * Applies one sync step for a single song to the MusicDatabase passed to invoke, and always
 * returns UnitValue.INSTANCE. A null song leads to converting the stored metadata source to
 * MediaMetadata and inserting it. Otherwise kind 0 toggles the library flag when getInLibrary is
 * null, and any other kind toggles the like when the song is not yet liked. The metadata source is
 * read only when the song is null.
 */
package com.jalvedex.android.utils;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.models.MediaMetadataKt;

import unnamed.MetadataSource;
import unnamed.UnitValue;
import unnamed.r91;

/**
 * Lambda wrapper for sync operations.
 */
public final class SyncSongAction implements r91 {
  public final int kind;

  public final MetadataSource metadataSource;

  public final Song song;

  public SyncSongAction(Song song,
      MetadataSource metadataSource, int kind) {
    this.kind = kind;

    this.song = song;

    this.metadataSource = metadataSource;
  }

  @Override
  public final Object invoke(Object value) {
    // Both kinds need a MusicDatabase argument, and the cast runs before either branch, so a wrong
    // type throws ClassCastException even when nothing would change.
    MusicDatabase database = (MusicDatabase) value;

    switch (this.kind) {
      case 0:
        // Unknown songs are inserted, known ones are added to the library if missing there
        if (this.song == null) {
          MediaMetadata metadata = MediaMetadataKt.toMediaMetadata(this.metadataSource);
          database.insert(SyncUtils$syncLibrarySongs$2$3$1$1.a, metadata);
        } else if (this.song.getSong().getInLibrary() == null) {
          database.update(this.song.getSong().toggleLibrary());
        }
        return UnitValue.INSTANCE;
      default:
        // Unknown songs are inserted, known ones are liked if not liked yet
        if (this.song == null) {
          MediaMetadata metadata = MediaMetadataKt.toMediaMetadata(this.metadataSource);
          database.insert(SyncUtils$syncLikedSongs$2$1$1$1.a, metadata);
        } else if (!this.song.getSong().getLiked()) {
          database.update(this.song.getSong().localToggleLike());
        }
        return UnitValue.INSTANCE;
    }
  }
}
