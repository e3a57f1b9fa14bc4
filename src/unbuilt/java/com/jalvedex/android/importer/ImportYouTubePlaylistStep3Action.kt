/*
 * Runs one database transaction whose body is a DatabaseBlock built from the given playlist and
 * the value 5.
 */
package com.jalvedex.android.importer

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.PlaylistEntity

import unnamed.DatabaseBlock

class ImportYouTubePlaylistStep3Action(
    private val database: MusicDatabase, val playlist: PlaylistEntity
) {

    fun run() {
        database.transaction(DatabaseBlock(playlist, 5))
    }
}
