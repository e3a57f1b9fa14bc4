/*
 * Fetches YouTube Music's explore page once when shown and lists its new-release albums, each
 * opening through openOnlineItem. The moods-and-genres sections from MoodAndGenresViewModel follow
 * as tinted labels that cannot be clicked.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalvedex.android.R
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.viewmodels.MoodAndGenresViewModel
import unnamed.AlbumItem
import unnamed.YouTube

/** Explore: YouTube Music's new albums (the explore feed), then the moods and genres. */
@Composable
fun ExploreScreen(navController: NavController) {
    val playerConnection = LocalPlayerConnection.current
    val viewModel = viewModel { MoodAndGenresViewModel() }
    val moodAndGenres by viewModel.moodAndGenres.collectAsState()
    // Has no keys, so the fetch runs once per entry into composition. A failed load, or a page
    // without albums, leaves the list empty, and entries that are not albums are dropped.
    val newReleaseAlbums by produceState(emptyList<AlbumItem>()) {
        value = YouTube.loadExplorePage().getOrNull()?.newReleaseAlbums.orEmpty().filterIsInstance<AlbumItem>()
    }

    LazyColumn {
        // The header and album rows appear only when at least one album has loaded.
        if (newReleaseAlbums.isNotEmpty()) {
            item { Text(stringResource(R.string.new_releases), Modifier.padding(16.dp, 12.dp), style = MaterialTheme.typography.titleLarge) }
            items(newReleaseAlbums, key = { it.id }) { album ->
                OnlineItemRow(album) { openOnlineItem(navController, playerConnection, album) }
            }
        }
        // Null until the view model has loaded, so no sections show before then.
        moodAndGenres?.forEach { section ->
            item { Text(section.title, Modifier.padding(16.dp, 12.dp), style = MaterialTheme.typography.titleLarge) }
            items(section.items) { mood ->
                Text(
                    mood.title,
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
                        .background(Color(mood.stripeColor).copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                        .padding(12.dp),
                )
            }
        }
    }
}
