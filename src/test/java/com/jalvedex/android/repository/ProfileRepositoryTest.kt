/*
 * Exercises ProfileRepository against SupabaseServer, with an in-memory local database. Before
 * each test, startSupabase is called and a fresh repository is built. Each test then signs in a
 * user with signInAs, and the expectations assume the rows that server holds, such as existing
 * follows and notifications. remote reads a row straight from a server table, so remote writes can
 * be checked apart from the local copy. The tests cover choosing a username, follow relations,
 * notifications, and calls made while signed out.
 */
package com.jalvedex.android.repository

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.di.SupabaseModule
import com.jalvedex.android.sync.signInAs
import com.jalvedex.android.sync.startSupabase
import com.jalvedex.android.sync.inMemoryDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import supabase.SupabaseServer

@RunWith(AndroidJUnit4::class)
class ProfileRepositoryTest {
    private lateinit var repo: ProfileRepository
    /**
     * Lazy, so the database is built once per test instance, on its first use in setUp.
     */
    private val db by lazy { inMemoryDatabase() }

    @Before
    fun setUp() {
        startSupabase()
        repo = ProfileRepository(SupabaseModule.provideSupabaseClient(), db, ApplicationProvider.getApplicationContext())
    }

    /**
     * Compares each row's "id" as text, so numeric ids are looked up as strings such as "1". first
     * throws if no row matches.
     */
    private fun remote(table: String, id: String) = SupabaseServer.rows(table).first { it["id"]?.jsonPrimitive?.content == id }

    @Test
    fun newUserPicksAUsernameAndATakenOneIsRefused() = runBlocking {
        signInAs("u-dave")
        // The new user's row (made at sign-up) has no username yet.
        repo.syncProfile("u-dave")
        assertEquals(null, db.getLocalProfile("u-dave")?.username)

        assertFalse(repo.isUsernameAvailable("Alice"))
        // A refused name makes the update fail instead of overwriting the profile.
        assertTrue(repo.updateProfile("u-dave", "Alice", null, null).isFailure)
        assertTrue(repo.isUsernameAvailable("dave"))
        // The mixed-case "Dave" succeeds, and both the remote and local copies then hold "dave",
        // so the name is stored in lower case.
        assertTrue(repo.updateProfile("u-dave", "Dave", "Dave Moe", null).isSuccess)

        assertEquals("dave", remote("profiles", "u-dave")["username"]?.jsonPrimitive?.content)
        assertEquals("dave", db.getLocalProfile("u-dave")?.username)
        assertEquals("Dave Moe", repo.getProfile("u-dave")?.fullName)
    }

    @Test
    fun followUnfollowFollowersAndFollowing() = runBlocking {
        signInAs("u-alice")
        assertTrue(repo.followUser("u-bob").isSuccess)
        assertTrue(repo.isFollowing("u-bob"))
        assertEquals(setOf("u-bob", "u-carol"), repo.getFollowing("u-alice").map { it.id }.toSet())
        assertEquals(listOf("u-alice"), repo.getFollowers("u-bob").map { it.id })
        // u-dave maps to false, so getFollowStates returns an entry for every id asked about, not
        // only the followed ones.
        assertEquals(mapOf("u-bob" to true, "u-carol" to true, "u-dave" to false), repo.getFollowStates(listOf("u-bob", "u-carol", "u-dave")))

        assertTrue(repo.unfollowUser("u-bob").isSuccess)
        assertFalse(repo.isFollowing("u-bob"))
        // After the unfollow, only u-carol is left in u-alice's following count, while her two
        // followers are unaffected.
        assertEquals(1, repo.getFollowingCount("u-alice"))
        assertEquals(2, repo.getFollowersCount("u-alice"))

        // Removing a follower deletes their follow of me.
        assertTrue(repo.removeFollower("u-alice", "u-bob").isSuccess)
        // removeFollower takes the owner first and then the follower to drop.
        assertEquals(listOf("u-carol"), repo.getFollowers("u-alice").map { it.id })
    }

    @Test
    fun notificationsListedMarkedReadAndCleared() = runBlocking {
        signInAs("u-alice")
        val mine = repo.getNotifications()
        // Only the signed-in user's notifications come back, in ascending id order.
        assertEquals(listOf(1L, 2L), mine.map { it["id"]!!.jsonPrimitive.long })

        repo.markNotificationAsRead(1L)
        // is_read is compared as JSON text: the marked row holds true and the other row stays
        // false.
        assertEquals("true", remote("notifications", "1")["is_read"]?.jsonPrimitive?.content)
        assertEquals("false", remote("notifications", "2")["is_read"]?.jsonPrimitive?.content)

        assertTrue(repo.clearAllNotifications().isSuccess)
        // Clearing empties the signed-in user's list but leaves other users' rows, as the next
        // check shows.
        assertTrue(repo.getNotifications().isEmpty())
        // Bob's notification stays.
        assertEquals(listOf("u-bob"), SupabaseServer.rows("notifications").map { it["user_id"]!!.jsonPrimitive.content })
    }

    @Test
    fun signedOutUserCannotFollowOrSeeNotifications() = runBlocking {
        com.jalvedex.android.auth.AuthService.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        assertTrue(repo.followUser("u-bob").isFailure)
        assertTrue(repo.getNotifications().isEmpty())
        // Three follows rows remain, so the refused follow wrote nothing.
        assertEquals(3, SupabaseServer.rows("follows").size)
    }
}
