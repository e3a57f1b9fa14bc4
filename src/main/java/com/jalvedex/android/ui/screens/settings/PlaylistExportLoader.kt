/*
 * Fills the export list with the playlists the user may export. It reads the database once, then
 * drops built-in, non-editable and unbookmarked entries. Any exception leaves the list empty.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.compose.runtime.MutableState
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Playlist
import kotlinx.coroutines.flow.first

internal class PlaylistExportLoader(
    private val `$database`: MusicDatabase,
    private val `$exportPlaylists`: MutableState<List<Playlist>>,
) {
    suspend fun load() {
        try {
            // first() takes only the flow's current emission, so later database changes do not
            // refresh this list.
            val allUserPlaylists = `$database`.dao.playlistsAll().first()
            // Ids of built-in lists, which are excluded even when they pass the other checks.
            val system = setOf(
                "liked",
                "LP_LIKED",
                "downloaded",
                "LP_DOWNLOADED",
                "top",
                "cached",
                "history",
            )
            `$exportPlaylists`.value = allUserPlaylists.filter { p ->
                p.id !in system && p.playlist.isEditable && p.playlist.bookmarkedAt != null
            }
            if (`$exportPlaylists`.value.isEmpty() && allUserPlaylists.isNotEmpty()) {
                allUserPlaylists.map { p -> p.id }.toString()
            }
        } catch (e: Exception) {
            `$exportPlaylists`.value = emptyList()
        }
    }
}
