/*
 * Drives ProfileViewModel over a ProfileRepository built from the Supabase client, an in-memory
 * database and the app context, after startSupabase and signInAs have set up a signed-in user.
 * Each test creates the view model only after signing in and waits for the current profile to
 * load. It then calls one action and polls the view model's state until that action settles. The
 * bio test also reads SupabaseServer's profiles rows directly, so it checks the stored value as
 * well as the view model.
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
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import supabase.SupabaseServer

@RunWith(AndroidJUnit4::class)
class ProfileViewModelTest {
    /**
     * Idles the main looper between 20 ms sleeps for up to 20 seconds and returns quietly on
     * timeout, leaving the assertion that follows to report the failure.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun notificationsLoadWithTheActorsFollowStatesAndAreMarkedRead() {
        startSupabase()
        runBlocking { signInAs("u-alice") }
        val db = inMemoryDatabase()
        val viewModel = ProfileViewModel(ProfileRepository(SupabaseModule.provideSupabaseClient(), db, ApplicationProvider.getApplicationContext()))
        // Signing in loads the user's own profile into the local cache, which the view model shows.
        await { viewModel.currentProfile.value != null }
        assertEquals("alice", viewModel.currentProfile.value!!.username)

        viewModel.loadNotifications()
        // Both conditions are needed, since a non-empty list alone could still be mid-load.
        await { viewModel.notifications.value.isNotEmpty() && !viewModel.isLoading.value }
        assertEquals(listOf("u-bob", "u-carol"), viewModel.notifications.value.map { it.actorId })
        // followStates is keyed by each notification's actorId.
        assertEquals(mapOf("u-bob" to false, "u-carol" to true), viewModel.followStates.value)

        viewModel.markAllAsRead()
        await { viewModel.notifications.value.all { it.isRead } }
        assertEquals(true, viewModel.notifications.value.all { it.isRead })
    }

    @Test
    fun anEditedBioIsSavedWithTheProfile() {
        startSupabase()
        runBlocking { signInAs("u-bob") }
        val viewModel = ProfileViewModel(ProfileRepository(SupabaseModule.provideSupabaseClient(), inMemoryDatabase(), ApplicationProvider.getApplicationContext()))
        await { viewModel.currentProfile.value != null }

        // Only the third argument, the bio, is non-null here.
        viewModel.updateProfile(null, null, "Plays the drums", null)
        // Any state past Idle and Loading ends the wait, so the next line tells success from
        // failure.
        await { viewModel.profileState.value != ProfileState.Idle && viewModel.profileState.value != ProfileState.Loading }
        assertEquals(ProfileState.Success, viewModel.profileState.value)
        // Finds bob's row by its id column and reads its bio as stored on the server.
        assertEquals("Plays the drums", SupabaseServer.rows("profiles").first { it["id"]?.jsonPrimitive?.content == "u-bob" }["bio"]?.jsonPrimitive?.content)
        // The cached profile updates apart from profileState, so it gets its own wait.
        await { viewModel.currentProfile.value?.bio == "Plays the drums" }
        assertEquals("Plays the drums", viewModel.currentProfile.value?.bio)
    }
}
