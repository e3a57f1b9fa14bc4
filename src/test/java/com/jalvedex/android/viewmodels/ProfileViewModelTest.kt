/*
 * Signs in as "u-alice" on the server started by startSupabase and builds ProfileViewModel on a
 * ProfileRepository with an in-memory database. The await helper polls up to 20 s, idling the main
 * looper every 20 ms. The test checks the loaded profile, the notifications in order with each
 * actor's follow state, and that markAllAsRead leaves every notification read.
 */
package com.jalvedex.android.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.di.SupabaseModule
import com.jalvedex.android.repository.ProfileRepository
import com.jalvedex.android.sync.inMemoryDatabase
import com.jalvedex.android.sync.signInAs
import com.jalvedex.android.sync.startSupabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ProfileViewModelTest {
    /**
     * await does not fail when time runs out; the assertion after it does.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun notificationsLoadWithTheActorsFollowStatesAndAreMarkedRead() {
        startSupabase()
        // Sign-in comes first, so the repository built below starts with a session.
        runBlocking { signInAs("u-alice") }
        val db = inMemoryDatabase()
        val viewModel = ProfileViewModel(ProfileRepository(SupabaseModule.provideSupabaseClient(), db, ApplicationProvider.getApplicationContext()))
        // Signing in loads the user's own profile into the local cache, which the view model shows.
        await { viewModel.currentProfile.value != null }
        assertEquals("alice", viewModel.currentProfile.value!!.username)

        viewModel.loadNotifications()
        await { viewModel.notifications.value.isNotEmpty() && !viewModel.isLoading.value }
        assertEquals(listOf("u-bob", "u-carol"), viewModel.notifications.value.map { it.actorId })
        // Each actor id maps to whether alice follows that actor.
        assertEquals(mapOf("u-bob" to false, "u-carol" to true), viewModel.followStates.value)

        viewModel.markAllAsRead()
        await { viewModel.notifications.value.all { it.isRead } }
        // The check repeats the await condition, so a timeout surfaces here as a failure.
        assertEquals(true, viewModel.notifications.value.all { it.isRead })
    }
}
