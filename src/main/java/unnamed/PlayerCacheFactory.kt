package unnamed

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

/**
 * The player cache's maker (AppModule.providePlayerCache): each call opens the "exoplayer" folder
 * as a SimpleCache that keeps the most recently played 1 GiB.
 */
class PlayerCacheFactory(
    private val context: Context,
    private val databaseProvider: DatabaseProvider,
) : () -> SimpleCache {
    override fun invoke(): SimpleCache =
        SimpleCache(context.filesDir.resolve("exoplayer"), LeastRecentlyUsedCacheEvictor(PLAYER_CACHE_BYTES), databaseProvider)

    private companion object {
        const val PLAYER_CACHE_BYTES = 1024L * 1024 * 1024
    }
}
