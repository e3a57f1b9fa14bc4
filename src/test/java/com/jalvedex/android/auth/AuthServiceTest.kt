/*
 * Signs a Google account in and out through the app's AuthService singleton and checks that a
 * missing or tokenless sign-in result leaves nobody signed in.
 */
package com.jalvedex.android.auth

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.jalvedex.android.sync.googleAccount
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AuthServiceTest {
    /**
     * The instance is shared across tests, so one test's sign-in can still be active when the next
     * test starts.
     */
    private val auth = AuthService.getInstance(ApplicationProvider.getApplicationContext())

    @Test
    fun signInWithGoogleAccountThenSignOut() = runBlocking {
        // The returned user and currentUser come from the account's id and email.
        val user = auth.handleSignInResult(googleAccount("u-alice", "alice@example.com"))
        assertEquals("u-alice", user?.uid)
        assertEquals("alice@example.com", auth.currentUser?.email)
        assertTrue(auth.isSignedIn())
        auth.signOut()
        assertFalse(auth.isSignedIn())
        assertNull(auth.currentUser)
    }

    @Test
    fun cancelledOrTokenlessSignInLeavesUserSignedOut() = runBlocking {
        // Signs out first, because the singleton may still hold the other test's user.
        auth.signOut()
        assertNull(auth.handleSignInResult(null))
        // An account built with a null first argument, the tokenless case in the test's name,
        // gives no user, just as a null result does.
        assertNull(auth.handleSignInResult(GoogleSignInAccount(null, "x@example.com")))
        assertFalse(auth.isSignedIn())
    }
}
