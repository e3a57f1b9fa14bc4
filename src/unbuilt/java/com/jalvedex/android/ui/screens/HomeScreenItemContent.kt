/*
 * Draws one entry of a lazy list of home items as a clickable card with a cropped thumbnail, a
 * circular rank badge, a one-line title and an optional subtitle. The thumbnail, title and
 * subtitle are first picked by the item's concrete type. One more type check in the click handler
 * then either queues a song on the player connection or navigates to an album, playlist or artist
 * screen. The class is shaped as a four-argument function of item scope, index, composer and
 * changed flags, so a list can call it once per index.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.jalvedex.android.R
import com.jalvedex.android.constants.ThumbnailCornerRadius
import com.jalvedex.android.playback.PlayerConnection

import unnamed.AlbumItem
import unnamed.ArtistItem
import androidx.navigation.NavController
import unnamed.HomeItem
import unnamed.LibraryItem
import unnamed.PlaylistItem
import unnamed.QuadFunction

/**
 * chartWidth sets the width of both the thumbnail and the text lines, while chartHeight sets only
 * the thumbnail's height.
 */
class HomeScreenItemContent(
    private val items: List<HomeItem>,
    private val chartWidth: Dp,
    private val playerConnection: PlayerConnection,
    private val navController: NavController,
    private val chartHeight: Dp
) : QuadFunction<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * The index must be within items; the composer and changed arguments are not read in the body.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        // Items of any other type have no thumbnail, so the image request is built with null data.
        val thumbnail = when (item) {
            is SongItem -> item.thumbnail
            is AlbumItem -> item.thumbnail
            is PlaylistItem -> item.thumbnail
            is ArtistItem -> item.thumbnail
            is LibraryItem -> item.thumbnail
            else -> null
        }
        // Falls back to an empty title, which is also used as the image's content description.
        val title = when (item) {
            is SongItem -> item.title
            is AlbumItem -> item.title
            is PlaylistItem -> item.title
            is ArtistItem -> item.title
            is LibraryItem -> item.title
            else -> ""
        }
        // Songs get no subtitle. Albums join artist names with the default ", " separator, so
        // artists A and B give "A, B". A playlist without an author, or an artist with a null
        // artists list, yields null, and then the subtitle line is not drawn.
        val subtitle = when (item) {
            is AlbumItem -> item.artists.joinToString { it.name }
            is PlaylistItem -> item.author?.name
            is ArtistItem -> item.artists?.joinToString { it.name }
            is LibraryItem -> stringResource(R.string.subscribe)
            else -> null
        }
        // The outer width is chartWidth plus 16dp, and 12dp of end padding is taken from it: with
        // chartWidth 140dp the box is 156dp and its content area is 144dp, leaving 4dp beside the
        // 140dp thumbnail.
        Box(
            modifier = with(scope) {
                Modifier
                    .width(chartWidth + 16.dp)
                    .padding(end = 12.dp)
                    .animateItem()
            }.combinedClickable {
                // Songs are queued to play next rather than opened. Playlists pass whether they
                // are editable and whether they have an author. Cover playlists open by
                // subscribeId instead of by their own id.
                when (item) {
                    is SongItem -> playerConnection.playNext(item.toMediaItem())
                    is AlbumItem -> navController.navigateToAlbum(item.id)
                    is PlaylistItem -> navController.navigateToPlaylistLink(item.id, item.isEditable, item.author != null)
                    is ArtistItem -> navController.navigateToArtist(item.id)
                    is LibraryItem -> when (item) {
                        is CoverPlaylistItem -> navController.navigateToPlaylist(item.subscribeId)
                        is DeletedPlaylistItem -> navController.navigateToPlaylistLink(item.id, item.isEditable, item.author != null)
                        is DeletedAlbumItem -> navController.navigateToAlbum(item.id)
                        is DeletedArtistItem -> navController.navigateToArtist(item.id)
                    }
                }
            }
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box {
                    // allowHardware(false) makes Coil decode to software bitmaps, and the crop
                    // fills the fixed chartWidth by chartHeight rounded frame.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(thumbnail)
                            .allowHardware(false)
                            .build(),
                        contentDescription = title,
                        modifier = Modifier
                            .size(chartWidth, chartHeight)
                            .clip(RoundedCornerShape(ThumbnailCornerRadius)),
                        contentScale = ContentScale.Crop
                    )
                    // Rank badge in the top-start corner of the thumbnail
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(6.dp)
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.9f)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The rank is one-based, so index 0 shows 1 and index 9 shows 10.
                        Text(
                            text = "${index + 1}",
                            style = MaterialTheme.typography.labelSmall,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colorScheme.onPrimary
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The title is held to chartWidth on a single line and ends with an ellipsis when
                // it is too long.
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.width(chartWidth),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Only a non-null subtitle is drawn, so cards without one are a text line shorter.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.labelSmall,
                        modifier = Modifier.width(chartWidth),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
