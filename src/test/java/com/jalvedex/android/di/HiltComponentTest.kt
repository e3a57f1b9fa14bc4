/*
 * Builds MainActivity, MusicService and ExoDownloadService through Robolectric and checks that the
 * database and download utility are identity-equal across them. It then shows that a row written
 * through the activity's database reaches a view model made by the activity's Hilt factory.
 * Teardown order matters: the service goes first, then the activity, and last the main looper is
 * drained.
 */
package com.jalvedex.android.di

import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.db.entities.Event
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.playback.ExoDownloadService
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.viewmodels.HistoryViewModel
import com.jalvedex.android.viewmodels.LibraryPlaylistsViewModel
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.jalvedex.android.playback.runUntil

/**
 * The app's Hilt component as App holds it: MainActivity, MusicService and ExoDownloadService are
 * injected with the one database and download manager, and the activity's view-model factory
 * builds the app's view models on them.
 */
@RunWith(AndroidJUnit4::class)
class HiltComponentTest {
    @Test
    fun activityServicesAndViewModelsShareTheSingletons() {
        // setup() runs create, start and resume, which is when Hilt injects the activity's fields.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        val downloads = Robolectric.buildService(ExoDownloadService::class.java).create().get()

        // assertSame checks object identity, so two separately built but equal databases would
        // fail here.
        assertSame(activity.database, service.database)
        assertSame(activity.downloadUtil, service.mediaLibrarySessionCallback.downloadUtil)
        assertSame(activity.downloadUtil, downloads.downloadUtil)

        // A play stored in the injected database reaches the history view model made by Hilt's factory.
        activity.database.transaction {
            insert(SongEntity(id = "s1", title = "Song one"))
            insert(Event(songId = "s1", timestamp = LocalDateTime.now(), playTime = 1000))
        }
        val history = ViewModelProvider(activity)[HistoryViewModel::class.java]
        // The view model fills events asynchronously from a flow, so the test polls until the list
        // is non-empty before reading it.
        runUntil { history.events.value.isNotEmpty() }
        assertEquals("Song one", history.events.value.single().song.song.title)
        // Only checks that Hilt's factory can build this view model; its content is not read.
        ViewModelProvider(activity)[LibraryPlaylistsViewModel::class.java]
        // The service is created by hand, so the test destroys it itself before destroying the
        // activity.
        service.onDestroy()
        controller.destroy()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() // lets its window recomposer end
    }
}
