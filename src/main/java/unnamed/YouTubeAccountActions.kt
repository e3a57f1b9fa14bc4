/*
 * Adds account calls to YouTube as extension functions: the like and subscribe calls always throw
 * noAccount's IllegalStateException, while getChannelId answers from the browse id alone,
 * returning it when it starts with "UC" and null otherwise.
 */
package unnamed

/**
 * YouTube Music account actions that BookmarksRepository mirrors a bookmark to (like a playlist,
 * subscribe to a channel). They need a signed-in YouTube Music session, which this build's
 * InnerTube client does not hold, so they fail; the repository catches and logs that.
 */
private fun noAccount(): Nothing = throw IllegalStateException("No YouTube Music account session")

suspend fun YouTube.likePlaylist(playlistId: String, like: Boolean): Unit = noAccount()

suspend fun YouTube.subscribeChannel(channelId: String, subscribe: Boolean): Unit = noAccount()

/** An artist id that is itself a channel id (YouTube Music artist browse ids start with "UC"); nothing else is looked up. */
suspend fun YouTube.getChannelId(browseId: String): String? = browseId.takeIf { it.startsWith("UC") }
