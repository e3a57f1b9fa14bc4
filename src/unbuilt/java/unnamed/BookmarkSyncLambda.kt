/*
 * Reconciles a list of remote bookmarks with the local music database, and mode picks the entity
 * kind: 0 treats the list as album bookmarks, 1 as artist bookmarks, and any other mode passes the
 * list, counter and database to a selection helper. Each album or artist bookmark has one of three
 * outcomes. A missing row is created, an existing row without a bookmark time gets one, and a row
 * that is already bookmarked is left alone. Only the first two outcomes log and increase the
 * shared counter, so the caller can read how many rows changed.
 */
package unnamed

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.AlbumEntity
import com.jalvedex.android.db.entities.ArtistEntity
import com.jalvedex.android.sync.supabase.SupabaseAlbumBookmark
import com.jalvedex.android.sync.supabase.SupabaseArtistBookmark
import com.jalvedex.android.ui.menu.SelectionSongsMenuKt

import java.time.LocalDateTime

class BookmarkSyncLambda(
    @JvmField val bookmarks: List<Any?>,
    @JvmField val counter: ByteBufferSource,
    @JvmField val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * The input must be a MusicDatabase in every mode, or the cast throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> {
            val database = input as MusicDatabase
            @Suppress("UNCHECKED_CAST")
            val albums = bookmarks as List<SupabaseAlbumBookmark>
            // The list cast is unchecked, so an element of another type fails only when the loop
            // reads it. Example: one unknown album, one stored unbookmarked album and one already
            // bookmarked album together raise counter.value by 2.
            for (sbAlbum in albums) {
                val albumId = sbAlbum.albumId
                val existingAlbum = database.getAlbum(albumId)
                if (existingAlbum == null) {
                    // A new row takes the remote title, or a fixed fallback when that title is
                    // null, along with zero song count, a zero explicit flag and the current local
                    // time as its bookmark time.
                    database.dao.insertAlbum(
                        AlbumEntity(
                            id = albumId,
                            title = sbAlbum.title ?: "Unknown Album",
                            thumbnailUrl = sbAlbum.thumbnailUrl,
                            songCount = 0,
                            explicit = 0,
                            bookmarkedAt = LocalDateTime.now(),
                        )
                    )
                    val logger = CallbackRegistry.instance
                    logger.tag("BookmarksRepository")
                    logger.log("✅ Created album from SB: $albumId")
                    counter.value++
                } else if (existingAlbum.album.bookmarkedAt == null) {
                    // Copies the stored row and changes only bookmarkedAt, so every other local
                    // field is kept.
                    database.updateAlbum(
                        existingAlbum.album.copy(
                            bookmarkedAt = LocalDateTime.now(),
                        )
                    )
                    val logger = CallbackRegistry.instance
                    logger.tag("BookmarksRepository")
                    logger.log("✅ Marked album bookmarked from SB: $albumId")
                    counter.value++
                }
            }
            Unit
        }
        1 -> {
            val database = input as MusicDatabase
            @Suppress("UNCHECKED_CAST")
            val artists = bookmarks as List<SupabaseArtistBookmark>
            for (sbArtist in artists) {
                val artistId = sbArtist.artistId
                val existingArtist = database.getArtist(artistId)
                if (existingArtist == null) {
                    database.dao.insertArtist(
                        ArtistEntity(
                            id = artistId,
                            name = sbArtist.name ?: "Unknown Artist",
                            thumbnailUrl = sbArtist.thumbnailUrl,
                            bookmarkedAt = LocalDateTime.now(),
                        )
                    )
                    val logger = CallbackRegistry.instance
                    logger.tag("BookmarksRepository")
                    logger.log("✅ Created artist from SB: $artistId")
                    counter.value++
                } else if (existingArtist.artist.bookmarkedAt == null) {
                    database.updateArtist(
                        existingArtist.artist.copy(
                            bookmarkedAt = LocalDateTime.now(),
                        )
                    )
                    val logger = CallbackRegistry.instance
                    logger.tag("BookmarksRepository")
                    logger.log("✅ Marked artist bookmarked from SB: $artistId")
                    counter.value++
                }
            }
            Unit
        }
        else -> SelectionSongsMenuKt.applySelection(bookmarks, counter, input as MusicDatabase)
    }
}
