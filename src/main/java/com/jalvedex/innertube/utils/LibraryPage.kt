/*
 * Reads library tabs through one shared InnerTube client. fetchPage browses a tab and takes its
 * first section's grid or music shelf. completedLibraryPage keeps browsing continuation tokens,
 * appending each page's items until no token is left, and both wrap failures in Result.
 */
package com.jalvedex.innertube.utils

import com.jalvedex.innertube.InnerTube
import com.jalvedex.innertube.pages.array
import com.jalvedex.innertube.pages.at
import com.jalvedex.innertube.pages.parseShelfItems
import com.jalvedex.innertube.pages.text
import kotlinx.serialization.json.JsonElement
import unnamed.YTItem
import unnamed.YouTube

/** One page of the account's library (liked playlists, albums, artists) and the continuation after it. */
data class LibraryPage(val items: List<YTItem>, val continuation: String?)

/**
 * Shared by fetchPage and completedLibraryPage.
 */
private val libraryInnerTube = InnerTube()

/** A library tab's items: its grid's or shelf's, whichever the page has. */
private fun JsonElement.libraryItems(container: JsonElement?): LibraryPage = LibraryPage(
    parseShelfItems(container.array("items") + container.array("contents")),
    container.text("continuations", 0, "nextContinuationData", "continuation"),
)

/** The first page of the library tab [browseId] (e.g. "FEmusic_liked_albums"). */
suspend fun YouTube.fetchPage(browseId: String): Result<LibraryPage> = runCatching {
    /**
     * Only the first tab's first section is read. If the path breaks, section is null and the page
     * comes back empty with no continuation rather than failing.
     */
    val response = libraryInnerTube.browse(browseId)
    val section = response.array("contents", "singleColumnBrowseResultsRenderer", "tabs", 0, "tabRenderer", "content",
        "sectionListRenderer", "contents").firstOrNull()
    /**
     * A grid is preferred when a section has both.
     */
    response.libraryItems(section.at("gridRenderer") ?: section.at("musicShelfRenderer"))
}

/** The library page with all its continuation pages' items after its own. */
suspend fun completedLibraryPage(page: Result<LibraryPage>): Result<LibraryPage> = page.mapCatching { first ->
    var items = first.items
    var continuation = first.continuation
    // Continuations are fetched one at a time. Any failure ends the loop and mapCatching turns it
    // into a failed result; a failed input page passes through without any request.
    while (continuation != null) {
        val response = libraryInnerTube.browse(continuation = continuation)
        // Continuation answers wrap the container under continuationContents, as either
        // gridContinuation or musicShelfContinuation.
        val next = response.libraryItems(
            response.at("continuationContents", "gridContinuation") ?: response.at("continuationContents", "musicShelfContinuation"),
        )
        items = items + next.items
        continuation = next.continuation
    }
    // The merged page has no continuation left.
    LibraryPage(items, null)
}
