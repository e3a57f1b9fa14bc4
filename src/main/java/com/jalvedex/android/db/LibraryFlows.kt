/*
 * Re-sorts library list flows in memory. Each class is a Flow that delegates to its upstream after
 * a map step: either sorting by a text key through sortedByText, or passing the list to applyOrder
 * with the descending flag. The delegate is a cold Flow built once in the constructor, so the
 * mapping runs again on every emission and for every collector.
 */
package com.jalvedex.android.db

import com.jalvedex.android.db.entities.Artist
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.extensions.applyOrder
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The sorts DatabaseDao_Impl applies on top of its ascending queries, as the album flows do: text is
// compared with the default locale's collator at PRIMARY strength (case and accents ignored), built per list.
private fun <T> Flow<List<T>>.sortedByText(text: (T) -> String): Flow<List<T>> = map { list ->
    val collator = Collator.getInstance(Locale.getDefault()).apply { strength = Collator.PRIMARY }
    // sortedWith is stable, so items whose keys compare equal at PRIMARY strength, such as
    // "Beatles" and "beatles", keep their upstream order.
    list.sortedWith(compareBy(collator, text))
}

/** Songs by title. */
class SongsByNameFlow(upstream: Flow<List<Song>>) : Flow<List<Song>> by upstream.sortedByText({ it.song.title })

/** Songs by their artists' names joined without separator. */
class SongsByArtistFlow(upstream: Flow<List<Song>>) :
    Flow<List<Song>> by upstream.sortedByText({ song -> song.artists.joinToString("") { it.name } })

/** Songs in the chosen direction. */
class SongsOrderFlow(upstream: Flow<List<Song>>, descending: Boolean) :
    Flow<List<Song>> by upstream.map({ it.applyOrder(descending) })

/** Artists by name. */
class ArtistsByNameFlow(upstream: Flow<List<Artist>>) : Flow<List<Artist>> by upstream.sortedByText({ it.artist.name })

/**
 * Does no key sort of its own; it passes descending to applyOrder on whatever artist list upstream
 * emits.
 */
class ArtistsOrderFlow(upstream: Flow<List<Artist>>, descending: Boolean) :
    Flow<List<Artist>> by upstream.map({ it.applyOrder(descending) })

/** Playlists by name. */
class PlaylistsByNameFlow(upstream: Flow<List<Playlist>>) :
    Flow<List<Playlist>> by upstream.sortedByText({ it.playlist.name })

/**
 * Like ArtistsOrderFlow, applied to each emitted playlist list.
 */
class PlaylistsOrderFlow(upstream: Flow<List<Playlist>>, descending: Boolean) :
    Flow<List<Playlist>> by upstream.map({ it.applyOrder(descending) })
