/*
 * Shows the library screen, where a filter stored in DataStore chooses which sub-screen fills a
 * fast-scroll area, and floating buttons start a sync, open artist selection or open the import
 * dialog. The filter is read from preferences as a flow and written back through a custom
 * MutableState, so the screen shows whatever the preference store holds, not a local copy. The
 * sync status from UserPlaylistViewModel drives snackbars, a blocking dialog and the sync button's
 * icon. The private functions at the end hold the button and empty-state actions.
 */
package com.jalvedex.android.ui.screens.library

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.datastore.preferences.core.edit
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jalvedex.android.LocalWindowInsets
import com.jalvedex.android.constants.LibraryFilter
import com.jalvedex.android.constants.LIBRARY_FILTER_KEY
import com.jalvedex.android.di.PlaylistRepositoryEntryPoint
import com.jalvedex.android.sync.UserSessionManager
import com.jalvedex.android.sync.repository.PlaylistRepository
import com.jalvedex.android.sync.repository.SyncStatus
import com.jalvedex.android.ui.LocalMusicActivity
import com.jalvedex.android.ui.component.AppFloatingActionButton
import com.jalvedex.android.ui.component.ChipsRow
import com.jalvedex.android.ui.component.ImportPlaylistDialog
import com.jalvedex.android.ui.component.VerticalFastScroller
import com.jalvedex.android.ui.component.liquidglass.glassContentColor
import com.jalvedex.android.ui.component.liquidglass.isLiquidGlassActive
import com.jalvedex.android.utils.dataStore
import com.jalvedex.android.utils.readPreference
import com.jalvedex.android.viewmodels.UserPlaylistViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Composable
fun LibraryScreen(
    navController: NavController,
) {
    val context = LocalContext.current
    // This is the starting value for collectAsState, used until filterFlow emits. A missing key
    // gives LIBRARY, and a stored name that matches no enum entry makes valueOf throw
    // IllegalArgumentException, which also falls back to LIBRARY. For example, a stored "FOO"
    // gives LIBRARY.
    val initial =
        context.dataStore.readPreference(LIBRARY_FILTER_KEY).let {
            if (it == null) {
                LibraryFilter.LIBRARY
            } else {
                try {
                    LibraryFilter.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    LibraryFilter.LIBRARY
                }
            }
        }
    val scope = rememberCoroutineScope()
    // The flow is wrapped in remember so that recomposition does not build a new flow and restart
    // collection. distinctUntilChanged drops emissions caused by other preference keys that leave
    // the filter unchanged. It uses the same fallback rules as the initial read.
    val filterFlow =
        remember {
            flow {
                context.dataStore.data.collect { prefs ->
                    emit(
                        prefs[LIBRARY_FILTER_KEY]?.let { name ->
                            try {
                                LibraryFilter.valueOf(name)
                            } catch (e: IllegalArgumentException) {
                                LibraryFilter.LIBRARY
                            }
                        } ?: LibraryFilter.LIBRARY,
                    )
                }
            }.distinctUntilChanged()
        }
    val filterFromPrefs by filterFlow.collectAsState(initial = initial)
    // The getter always returns the latest value collected from DataStore. The setter only starts
    // an asynchronous edit, so reading filter right after an assignment still returns the old
    // value until the store emits the new one. The scope and context are captured once, when
    // remember first runs.
    var filter by remember {
        object : MutableState<LibraryFilter> {
            override var value: LibraryFilter
                get() = filterFromPrefs
                set(newValue) {
                    scope.launch {
                        context.dataStore.edit { prefs -> prefs[LIBRARY_FILTER_KEY] = newValue.name }
                    }
                }
            override fun component1(): LibraryFilter = value
            /**
             * The component functions let the object be destructured like an ordinary
             * MutableState; the setter goes through the same DataStore write.
             */
            override fun component2(): (LibraryFilter) -> Unit = { value = it }
        }
    }
    val lazyListState = rememberLazyListState()
    val activityContext = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    val showImportDialog = rememberSaveable { mutableStateOf(false) }

    // Get ViewModel for sync operations
    val viewModel: UserPlaylistViewModel = hiltViewModel()
    val syncStatus by viewModel.syncStatus.collectAsState()

    // Show snackbar for sync status
    LaunchedEffect(syncStatus) {
        when (val status = syncStatus) {
            is SyncStatus.Success -> snackbarHostState.showSnackbar(status.message)
            is SyncStatus.Error -> snackbarHostState.showSnackbar(status.message)
            else -> {}
        }
    }

    // Try to get PlaylistRepository from Hilt
    val playlistRepository =
        remember {
            try {
                EntryPointAccessors.fromApplication(
                    activityContext.applicationContext,
                    PlaylistRepositoryEntryPoint::class.java,
                ).getPlaylistRepository()
            } catch (e: Exception) {
                null
            }
        }

    // The sign-in state is read once for the lifetime of this composition. Signing in or out while
    // the screen is shown does not change the sync button or the entry sync.
    val isLoggedIn = remember { UserSessionManager.isSignedIn() }

    // Sync playlists on entry if the user is logged in
    LaunchedEffect(isLoggedIn) {
        if (isLoggedIn) {
            viewModel.syncFromSupabase()
        }
    }

    // Filter chips handed to the library sub-screens
    val filterContent = @Composable {
        // Tapping the chip that is already selected clears the filter back to LIBRARY. For
        // example, with SONGS selected, tapping SONGS gives LIBRARY, while tapping ALBUMS gives
        // ALBUMS.
        ChipsRow(
            chips =
                listOf(
                    LibraryFilter.SONGS to stringResource(2131820920),
                    LibraryFilter.ALBUMS to stringResource(2131820910),
                    LibraryFilter.ARTISTS to stringResource(2131820912),
                ),
            currentValue = filter,
            onValueUpdate = {
                filter = if (filter == it) LibraryFilter.LIBRARY else it
            },
        )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Loading dialog for sync operations
            if (syncStatus is SyncStatus.Syncing) {
                AlertDialog(
                    onDismissRequest = { /* Dialog cannot be dismissed during sync */ },
                    confirmButton = {},
                    dismissButton = {},
                    title = {},
                    text = {},
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false
                    )
                )
            }

            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                VerticalFastScroller(
                    state = lazyListState,
                    topContentPadding = 16.dp,
                    endContentPadding = 0.dp,
                ) {
                    // LIBRARY, PLAYLISTS and LOCAL screens receive the chip row and a callback
                    // that opens the local music activity. SONGS, ALBUMS and ARTISTS receive a
                    // callback that resets the filter to LIBRARY instead.
                    when (filter) {
                        LibraryFilter.LIBRARY -> LibraryMixScreen(navController, filterContent) { launchLocalMusicFromEmpty(activityContext) }
                        LibraryFilter.PLAYLISTS -> LibraryPlaylistsScreen(navController, filterContent) { launchLocalMusicFromEmpty(activityContext) }
                        LibraryFilter.SONGS -> LibrarySongsScreen(navController, { filter = LibraryFilter.LIBRARY })
                        LibraryFilter.ALBUMS -> LibraryAlbumsScreen(navController, { filter = LibraryFilter.LIBRARY })
                        LibraryFilter.ARTISTS -> LibraryArtistsScreen(navController, { filter = LibraryFilter.LIBRARY })
                        LibraryFilter.LOCAL -> LibraryMixScreen(navController, filterContent) { launchLocalMusicFromEmpty(activityContext) }
                    }
                }
            }
        }

        // The buttons are stacked at the bottom end and padded by the bottom and horizontal window
        // insets so they stay clear of system bars.
        Column(
            modifier =
                Modifier
                    .align(Alignment.BottomEnd)
                    .windowInsetsPadding(
                        LocalWindowInsets.current.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal),
                    )
                    .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // The sync button is only shown when isLoggedIn was true at first composition.
            if (isLoggedIn) {
                AppFloatingActionButton(
                    onClick = { syncToSupabase(playlistRepository, isLoggedIn, coroutineScope, snackbarHostState, viewModel) },
                    containerColor = MaterialTheme.colorScheme.secondaryContainer,
                    contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                    modifier = Modifier.padding(bottom = 16.dp),
                ) {
                    val iconColor =
                        if (isLiquidGlassActive()) {
                            MaterialTheme.glassContentColor()
                        } else {
                            MaterialTheme.colorScheme.onSecondaryContainer
                        }
                    // Show different icon based on sync status
                    when (val status = syncStatus) {
                        is SyncStatus.Syncing -> {
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = iconColor,
                                strokeWidth = 2.dp,
                            )
                        }
                        is SyncStatus.Success -> {
                            Icon(Icons.Default.Done, "Synced", tint = iconColor)
                        }
                        is SyncStatus.Error -> {
                            // Error ignores iconColor and always tints with the theme's error
                            // color.
                            Icon(Icons.Default.Warning, "Sync Failed", tint = MaterialTheme.colorScheme.error)
                        }
                        else -> {
                            Icon(Icons.Default.Refresh, "Sync from Supabase", tint = iconColor)
                        }
                    }
                }
            }
            AppFloatingActionButton(
                onClick = { navigateToArtistSelection(navController) },
                containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                modifier = Modifier.padding(bottom = 16.dp),
            ) {
                Icon(Icons.Default.Person, contentDescription = null)
            }
            AppFloatingActionButton(
                onClick = { showSyncDialog(showImportDialog) },
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
            ) {
                Icon(Icons.Default.Add, contentDescription = "Import playlist")
            }
        }

        // The host uses all window insets and sits at the bottom centre, separate from the button
        // column.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .windowInsetsPadding(LocalWindowInsets.current),
        )
    }

    // Import Playlist Dialog
    if (showImportDialog.value) {
        ImportPlaylistDialog(
            onDismiss = { showImportDialog.value = false },
            onImport = { convertedSongs -> },
        )
    }
}

/**
 * Navigates to the route string "artist_selection", which must match a destination registered on
 * this NavController.
 */
private fun navigateToArtistSelection(navController: NavController) {
    navController.navigate("artist_selection")
}

/**
 * Sets the flag that composes ImportPlaylistDialog on the next recomposition.
 */
private fun showSyncDialog(dialogState: MutableState<Boolean>) {
    dialogState.value = true
}

/**
 * Starts LocalMusicActivity using the intent built by its createIntent, with the given context as
 * the starting context.
 */
private fun launchLocalMusicFromEmpty(context: Context) {
    context.startActivity(LocalMusicActivity.createIntent(context))
}

/**
 * Runs when the sync button is tapped. If the user is not logged in or the repository could not be
 * resolved, it shows a login snackbar. Otherwise it calls viewModel.syncFromSupabase. Both paths
 * launch in the passed scope, which is the composition's scope, so leaving the screen cancels
 * them.
 */
private fun syncToSupabase(
    repository: PlaylistRepository?,
    isLoggedIn: Boolean,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    viewModel: UserPlaylistViewModel,
) {
    if (!isLoggedIn || repository == null) {
        // Not logged in or no repository available
        coroutineScope.launch {
            snackbarHostState.showSnackbar("Please login to sync data")
        }
    } else {
        // Sync from Supabase
        coroutineScope.launch {
            viewModel.syncFromSupabase()
        }
    }
}
