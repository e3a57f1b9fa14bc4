package com.jalvedex.android.utils

import com.jalvedex.android.db.MusicDatabase
import kotlinx.coroutines.flow.first
import unnamed.ChannelSource

suspend fun playlistExists(database: MusicDatabase, playlistName: ChannelSource): Boolean {
    // Wait for the first emission from the Flow
    val existingPlaylists = database.dao.allPlaylists().first()
    // Check if any playlist matches the name
    return existingPlaylists.any { it.playlist.name == playlistName.name }
}
