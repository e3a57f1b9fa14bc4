/*
 * Composes the home screen from a search row and then either the online search results or a feed.
 * The feed joins JioSaavn's home sections, fetched once here and mapped to YTItem by toSaavnItem,
 * with the HomeViewModel's YouTube Music sections. It then adds the recommendation sections when a
 * player is connected. A card's tap is routed by its id: ids without the "saavn:" prefix go to
 * play-or-navigate, while JioSaavn albums, playlists and artists navigate by the bare id. The
 * shuffle button runs PlayRandomItemAction in this screen's coroutine scope.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.R
import com.jalvedex.android.constants.ThumbnailCornerRadius
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.getHomeData
import com.jalvedex.android.ui.screens.search.OnlineSearchScreen
import com.jalvedex.android.ui.screens.search.addSearchHistory
import com.jalvedex.android.viewmodels.HomeViewModel
import kotlinx.coroutines.launch
import unnamed.AlbumItem
import unnamed.ArtistHeader
import unnamed.PlaylistItem
import unnamed.SongItem
import unnamed.YTItem

/**
 * Home: the search field, then JioSaavn's launch sections (trending, new releases, charts) and
 * YouTube Music's home sections. While a query is typed, the online search takes the sections' place.
 */
@Composable
fun HomeScreen(navController: NavController) {
    val context = LocalContext.current
    val database = LocalDatabase.current
    val playerConnection = LocalPlayerConnection.current
    // The view model is given the application context rather than the activity.
    val viewModel = viewModel { HomeViewModel(context.applicationContext, database) }
    val homePage by viewModel.homePage.collectAsState()
    val recommendations by viewModel.recommendations.collectAsState()
    // Runs once per entry into composition. A response without a "sections" list gives no
    // sections, and a section without a title or items gets an empty title or list.
    val saavnSections by produceState(emptyList<Pair<String, List<YTItem>>>()) {
        @Suppress("UNCHECKED_CAST")
        val sections = SaavnAPI().getHomeData()["sections"] as? List<Map<String, Any?>> ?: emptyList()
        value = sections.map { section ->
            (section["title"] as? String ?: "") to (section["items"] as? List<Map<String, Any?>>).orEmpty().map { it.toSaavnItem() }
        }
    }
    // rememberSaveable keeps the typed query across configuration changes, and with it the choice
    // between search and the feed.
    var query by rememberSaveable { mutableStateOf("") }

    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                placeholder = { Text(stringResource(R.string.search_hint)) },
                singleLine = true,
                // The results follow the typed query; the search action stores it and closes the keyboard.
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { if (query.isNotEmpty()) addSearchHistory(database, query); focusManager.clearFocus() }),
                modifier = Modifier.weight(1f).padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            )
            // Does nothing without a player connection. Otherwise the action runs in a coroutine
            // tied to this composition and receives that coroutine's scope.
            IconButton(onClick = {
                playerConnection?.let { coroutineScope.launch { PlayRandomItemAction(viewModel, it, navController)(this) } }
            }) {
                Icon(painterResource(R.drawable.ic_shuffle), contentDescription = stringResource(R.string.play_random))
            }
        }
        // Any non-empty query swaps the feed for OnlineSearchScreen, which can also rewrite the
        // query through its callback.
        if (query.isNotEmpty()) {
            OnlineSearchScreen(query, { query = it }, navController)
        } else {
            // JioSaavn sections come first. YouTube sections follow, with any entries that are not
            // YTItem dropped.
            val sections = saavnSections + homePage?.sections.orEmpty().map { section ->
                section.title to section.items.filterIsInstance<YTItem>()
            }
            LazyColumn {
                sections.forEach { (title, items) ->
                    item { Text(title, Modifier.padding(16.dp, 12.dp), style = MaterialTheme.typography.titleLarge) }
                    item {
                        LazyRow {
                            items(items) { item ->
                                HomeItemCard(item) {
                                    // removePrefix returns the id unchanged when the prefix is
                                    // absent, so equality marks a YouTube item: "xyz" stays "xyz",
                                    // while "saavn:abc" becomes "abc".
                                    val saavnId = item.id.removePrefix("saavn:")
                                    when {
                                        // When playerConnection is null, the item goes to
                                        // openOnlineItem instead.
                                        item.id == saavnId -> playerConnection?.let { PlayOrNavigateAction(item, it, navController)() }
                                            ?: openOnlineItem(navController, null, item)
                                        // JioSaavn albums, playlists and artists navigate with the
                                        // prefix removed. JioSaavn songs and any other item type
                                        // fall through to openOnlineItem.
                                        item is AlbumItem -> NavigateToAlbumOrPlaylistAction("album", navController, saavnId)()
                                        item is PlaylistItem -> NavigateToAlbumOrPlaylistAction("playlist", navController, saavnId)()
                                        item is ArtistHeader -> NavigateToArtistAction(navController, saavnId)()
                                        else -> openOnlineItem(navController, playerConnection, item)
                                    }
                                }
                            }
                        }
                    }
                }
                // Recommendation sections are added only while a player connection exists.
                playerConnection?.let { connection ->
                    recommendations.forEach { recommendationSectionItems(it, coroutineScope, database, connection, navController) }
                }
            }
        }
    }
}

/**
 * A fixed-width card: 16 dp of start padding plus the 120 dp image gives the 136 dp width. The
 * title stays on one line and is cut with an ellipsis.
 */
@Composable
private fun HomeItemCard(item: YTItem, onClick: () -> Unit) {
    Column(Modifier.width(136.dp).clickable(onClick = onClick).padding(start = 16.dp)) {
        // A SongItem uses its imageUrl when that is non-null; every other item uses thumbnail.
        AsyncImage(
            model = (item as? SongItem)?.imageUrl ?: item.thumbnail,
            contentDescription = null,
            modifier = Modifier.size(120.dp).clip(RoundedCornerShape(ThumbnailCornerRadius)),
        )
        Text(item.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
    }
}
