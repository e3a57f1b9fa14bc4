/*
 * Answers browsers with one browsable root folder whose children list is always empty. Media items
 * added by a controller are rewritten so that their uri and custom cache key both equal their
 * media id. MusicService's resolving data source only acts on items where those two match, and it
 * turns the id into a stream address. Items that already carry a uri are left untouched.
 */
package com.jalvedex.android.playback

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.jalvedex.android.db.MusicDatabase

/**
 * The session's answers to controllers (notification, Android Auto, other apps): a browsable root,
 * and items they add by id made playable the way the app's own items are (uri and cache key = id,
 * resolved by the service's data source).
 */
class MediaLibrarySessionCallback(
    val context: Context,
    val database: MusicDatabase?,
) : MediaLibrarySession.Callback {
    /** As Hilt builds it for MusicService, with the app's download manager. */
    var downloadUtil: DownloadUtil? = null

    /**
     * Calls the primary constructor first, then keeps the download util.
     */
    constructor(context: Context, database: MusicDatabase, downloadUtil: DownloadUtil) : this(context, database) {
        this.downloadUtil = downloadUtil
    }

    /**
     * The root has the id ROOT. It can be browsed but not played, and params are echoed back.
     */
    override fun onGetLibraryRoot(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        params: LibraryParams?,
    ): ListenableFuture<LibraryResult<MediaItem>> = Futures.immediateFuture(
        LibraryResult.ofItem(
            MediaItem.Builder()
                .setMediaId(ROOT)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setIsPlayable(false)
                        .setIsBrowsable(true)
                        .setMediaType(MediaMetadata.MEDIA_TYPE_FOLDER_MIXED)
                        .build()
                )
                .build(),
            params,
        )
    )

    /**
     * Every parent id, ROOT included, gets an empty list whatever the page and page size.
     */
    override fun onGetChildren(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        parentId: String,
        page: Int,
        pageSize: Int,
        params: LibraryParams?,
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        Futures.immediateFuture(LibraryResult.ofItemList(ImmutableList.of(), params))

    /**
     * Returns at once. No lookup happens here, because the stream is resolved only when the player
     * loads the item.
     */
    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
    ): ListenableFuture<MutableList<MediaItem>> = Futures.immediateFuture(
        mediaItems.map { item ->
            if (item.localConfiguration != null) return@map item
            // For example, an item with id "abc" gets uri "abc" and cache key "abc". The resolver
            // then sees key "abc" with a matching uri and replaces the uri with the stream
            // address.
            item.buildUpon().setUri(item.mediaId).setCustomCacheKey(item.mediaId).build()
        }.toMutableList()
    )

    companion object {
        // The media id of the root item that onGetLibraryRoot returns.
        const val ROOT = "root"
    }
}
