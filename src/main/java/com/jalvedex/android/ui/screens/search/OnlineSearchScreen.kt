/*
 * Pushes the search field's text into a suggestion view model and renders its view state as one
 * lazy list: past queries, suggestions, then result items. The query flows in through a
 * LaunchedEffect, and results come back through viewState. Tapping a past query or suggestion only
 * calls onQueryChange, so the caller's new text re-enters here and restarts the cycle. Choosing a
 * suggestion or a result also records a query through addSearchHistory, which runs inside a
 * database transaction.
 */
package com.jalvedex.android.ui.screens.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.R
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.SearchHistory
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.ui.component.BottomSheetMenu
import com.jalvedex.android.ui.component.EmptyPlaceholder
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.screens.OnlineItemRow
import com.jalvedex.android.ui.screens.openOnlineItem
import com.jalvedex.android.ui.screens.songMenuOnLongClick
import com.jalvedex.android.viewmodels.OnlineSearchSuggestionViewModel

/**
 * The online search under the search field: past queries and suggested queries (tapping one searches
 * it), then the matching items of YouTube Music and JioSaavn; an empty state when nothing matches.
 */
@Composable
fun OnlineSearchScreen(query: String, onQueryChange: (String) -> Unit, navController: NavController) {
    val context = LocalContext.current
    val database = LocalDatabase.current
    val playerConnection = LocalPlayerConnection.current
    // Built with the application context, not the activity's, because the view model outlives this
    // composition.
    val viewModel = viewModel { OnlineSearchSuggestionViewModel(context.applicationContext, database, SaavnAPI()) }
    val viewState by viewModel.viewState.collectAsState()
    // Keyed on query: each new text restarts the effect and writes it to viewModel.query.
    LaunchedEffect(query) { viewModel.query.value = query }
    val menuState = remember { MenuState() }

    LazyColumn {
        // The prefixes keep the three sections' keys apart: a past query and a suggestion both
        // reading abc get history:abc and suggestion:abc. Within one section keys must still be
        // unique.
        items(viewState.history, key = { "history:${it.query}" }) { history ->
            Text(history.query, Modifier.fillMaxWidth().clickable { onQueryChange(history.query) }.padding(16.dp, 12.dp))
        }
        // A tapped suggestion is searched and stored in history at once; a past query is only
        // searched, since it is already stored.
        items(viewState.suggestions, key = { "suggestion:$it" }) { suggestion ->
            Text(suggestion, Modifier.fillMaxWidth().clickable { onQueryChange(suggestion); addSearchHistory(database, suggestion) }.padding(16.dp, 12.dp))
        }
        // A tapped result records the current query, not the item, before opening it.
        items(viewState.items, key = { "item:${it.id}" }) { item ->
            OnlineItemRow(item, songMenuOnLongClick(item, menuState, navController)) { addSearchHistory(database, query); openOnlineItem(navController, playerConnection, item) }
        }
        // The empty state needs a non-empty query and all three sections empty; with an empty
        // query and no history the list shows nothing.
        if (query.isNotEmpty() && viewState.history.isEmpty() && viewState.suggestions.isEmpty() && viewState.items.isEmpty()) {
            item { EmptyPlaceholder(R.drawable.search, stringResource(R.string.no_results_found)) }
        }
    }
    BottomSheetMenu(menuState)
}

/** Stores a searched query as the newest row of the search history (its earlier row goes: the query is unique). */
fun addSearchHistory(database: MusicDatabase, query: String) = database.transaction {
    // Delete runs before insert in the same transaction block, so the new row never collides with
    // the query's earlier one.
    deleteSearchHistory(query)
    insert(SearchHistory(query = query))
}
