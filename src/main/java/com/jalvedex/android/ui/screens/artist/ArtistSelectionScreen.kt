/*
 * Lets the user search artists, tick favourites and save them. All state lives in
 * ArtistSelectionViewModel: the search query, results, loading flag and selection are collected
 * here, and every change goes back through its methods. Saving passes a callback that pops this
 * screen once the view model has finished.
 */
package com.jalvedex.android.ui.screens.artist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalvedex.android.viewmodels.ArtistSelectionViewModel
import com.jalvedex.android.LocalDatabase
import androidx.lifecycle.viewmodel.compose.viewModel

/** Favourite artists ("artist_selection"): search, tick artists, and save them to the library. */
@Composable
fun ArtistSelectionScreen(
    navController: NavController,
    viewModel: ArtistSelectionViewModel = LocalDatabase.current.let { database -> viewModel { ArtistSelectionViewModel(database) } },
) {
    val artists by viewModel.artists.collectAsState()
    val selected by viewModel.selectedArtists.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Pick artists you like", style = MaterialTheme.typography.titleLarge)
        // Each keystroke goes to onSearchQueryChange, and the field shows the query as the view
        // model holds it.
        OutlinedTextField(query, viewModel::onSearchQueryChange, Modifier.fillMaxWidth(), label = { Text("Search artists") }, singleLine = true)
        if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        LazyColumn(Modifier.weight(1f)) {
            // Keying rows by artist id keeps each row's identity stable when search results
            // change.
            items(artists, key = { it.id }) { artist ->
                Row(Modifier.fillMaxWidth().clickable { viewModel.toggleSelection(artist) }, verticalAlignment = Alignment.CenterVertically) {
                    // A row is ticked when its id matches one in the selection, so a different
                    // object for the same artist still counts as selected.
                    Checkbox(checked = selected.any { it.id == artist.id }, onCheckedChange = null)
                    Text(artist.title, Modifier.padding(8.dp))
                }
            }
        }
        // Disabled with nothing selected. The back stack is popped only when the view model calls
        // the callback after saving.
        Button(enabled = selected.isNotEmpty(), onClick = { viewModel.saveSelectedArtists { navController.popBackStack() } }) {
            Text("Done (${selected.size})")
        }
    }
}
