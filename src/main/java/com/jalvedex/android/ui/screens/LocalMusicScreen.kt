/*
 * Shows the device's songs from LocalMusicViewModel, reading the search text, loading flag, error
 * and displayed list from its flows. On entering composition it requests the audio read permission
 * if it is missing, and a grant triggers loadLocalMusic. Tapping a row builds a ListQueue from the
 * songs currently displayed, each converted by the private toMediaItem below, starting at the
 * tapped index.
 */
package com.jalvedex.android.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.LocalSong
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.playback.queues.ListQueue
import com.jalvedex.android.viewmodels.LocalMusicViewModel

/**
 * The device's songs (LocalMusicViewModel) under a search field; the audio permission is asked for first
 * (granted, the songs load again). A tapped song plays the shown list from it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocalMusicScreen(viewModel: LocalMusicViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val playerConnection = LocalPlayerConnection.current
    val songs by viewModel.displayedSongs.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Android 13 (API 33) and later grant audio access through READ_MEDIA_AUDIO; earlier versions
    // use READ_EXTERNAL_STORAGE.
    val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
    // A denial does nothing, leaving whatever the view model already shows.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.loadLocalMusic()
    }
    // Checked once per entry into composition; when the permission is already held, no request is
    // launched from here.
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) permissionLauncher.launch(permission)
    }

    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text("Local music") },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") } },
        )
        // The field shows the view model's searchQuery and sends each edit to searchMusic, so its
        // text is whatever that flow emits.
        OutlinedTextField(
            value = query,
            onValueChange = viewModel::searchMusic,
            label = { Text("Search") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        // The progress bar replaces the message while loading. Once loaded, an empty list shows
        // the error if there is one, and otherwise "No results found".
        if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp))
        else if (songs.isEmpty()) Text(error ?: "No results found", Modifier.padding(16.dp))
        LazyColumn {
            // Song ids are the list keys, so the displayed songs must have distinct ids.
            itemsIndexed(songs, key = { _, song -> song.id }) { index, song ->
                ListItem(
                    headlineContent = { Text(song.title) },
                    supportingContent = { Text(song.artist) },
                    modifier = Modifier.clickable {
                        // The queue is the displayed list, which may be filtered, so the index
                        // matches the tapped row. Each song's duration is divided by 1000 and
                        // truncated (215500 becomes 215), and its file uri is set on the item.
                        playerConnection?.playQueue(ListQueue("Local music", songs.map { it.toMediaItem() }, index))
                    },
                )
            }
        }
    }
}

/** A device song as a player item ("local:<id>"): the service plays its file's uri as it is (it resolves a stream only for an item whose uri is its id). */
private fun LocalSong.toMediaItem(): MediaItem =
    MediaMetadata("local:$id", title, listOf(MediaMetadata.Artist(null, artist)), (duration / 1000).toInt())
        .toMediaItem().buildUpon().setUri(uri).build()
