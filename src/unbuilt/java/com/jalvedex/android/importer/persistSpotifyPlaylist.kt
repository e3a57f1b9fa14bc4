/*
 * Saves a Spotify playlist by passing the PlaylistEntity to MusicDatabase.persist, wrapped in an
 * EntityAction with the value 1.
 */
package com.jalvedex.android.importer

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.PlaylistEntity
import unnamed.EntityAction

internal fun persistSpotifyPlaylist(
    database: MusicDatabase,
    playlistEntity: PlaylistEntity
) {
    database.persist(
        EntityAction(
            playlistEntity,
            1
        )
    )
}
