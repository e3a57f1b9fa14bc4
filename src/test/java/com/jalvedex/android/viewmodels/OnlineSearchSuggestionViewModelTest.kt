/*
 * Drives OnlineSearchSuggestionViewModel with local YouTube Music and JioSaavn servers and a
 * database that answers only the search-history query. The test sets the query and polls the view
 * state until two items arrive. It checks the suggestions, the order of the YouTube result before
 * the JioSaavn one, and the JioSaavn song's album title and thumbnail URL.
 */
package com.jalvedex.android.viewmodels

import androidx.room.InvalidationTracker
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.db.DatabaseDao
import com.jalvedex.android.db.InternalDatabase
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.SearchHistory
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import saavn.SaavnServer
import unnamed.SongItem
import youtube.YouTubeMusicServer

@RunWith(AndroidJUnit4::class)
class OnlineSearchSuggestionViewModelTest {
    /** A database with no search history; the view model reads nothing else from it. */
    private class NoHistory : InternalDatabase() {
        /**
         * A dynamic proxy implements DatabaseDao. searchHistory returns a flow of one empty list,
         * and any other call throws with the method's name, so a failure shows which DAO call was
         * made.
         */
        override fun getDao() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DatabaseDao::class.java)) { _, method, _ ->
            if (method.name == "searchHistory") flowOf(emptyList<SearchHistory>()) else throw UnsupportedOperationException(method.name)
        } as DatabaseDao
        /**
         * The other DAOs throw as soon as they are asked for.
         */
        override fun getUserLikesDao() = throw UnsupportedOperationException()
        override fun getUserPlaylistDao() = throw UnsupportedOperationException()
        override fun getUserPlaylistSongDao() = throw UnsupportedOperationException()
        override fun getUserCachedDownloadsDao() = throw UnsupportedOperationException()
        override fun getLocalProfileDao() = throw UnsupportedOperationException()
        override fun getSpeedDialDao() = throw UnsupportedOperationException()
        /**
         * The tracker is given no table names.
         */
        override fun createInvalidationTracker() = InvalidationTracker(this)
        override fun clearAllTables() {}
    }

    @Test
    fun queryGivesSuggestionsAndItemsFromYouTubeAndJioSaavn() {
        YouTubeMusicServer.start()
        SaavnServer.start()
        // MusicDatabase wraps the stub, so the view model gets the type it expects.
        val viewModel = OnlineSearchSuggestionViewModel(ApplicationProvider.getApplicationContext(), MusicDatabase(NoHistory()), SaavnAPI())
        viewModel.query.value = "get lucky"
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.viewState.value.items.size < 2 && System.currentTimeMillis() < deadline) {
            // Each turn advances the main looper's clock by 50 ms, so delayed work in the view
            // model comes due.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val state = viewModel.viewState.value
        assertEquals(listOf("Get Lucky"), state.suggestions)
        // The JioSaavn item's id carries the "saavn:" prefix and comes second.
        assertEquals(listOf("getlucky001" to "Get Lucky", "saavn:s7" to "Get Lucky"), state.items.map { it.id to it.title })
        assertEquals("Random Access Memories", (state.items[1] as SongItem).album?.title)
        // A JioSaavn song carries its art into what plays it.
        assertEquals(System.getProperty("saavn.url") + "/img/ram-500x500.jpg", (state.items[1] as SongItem).toMediaMetadata().thumbnailUrl)
    }
}
