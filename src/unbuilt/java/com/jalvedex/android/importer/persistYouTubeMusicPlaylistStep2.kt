/*
 * Passes the PlaylistEntity to MusicDatabase.persist inside an EntityAction with the value 2,
 * unlike the value-1 and value-3 helpers.
 */
package com.jalvedex.android.importer

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.PlaylistEntity
import unnamed.EntityAction

internal fun persistYouTubeMusicPlaylistStep2(
    database: MusicDatabase,
    playlistEntity: PlaylistEntity
) {
    database.persist(
        EntityAction(
            playlistEntity,
            2
        )
    )
}
