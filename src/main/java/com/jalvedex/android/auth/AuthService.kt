package com.jalvedex.android.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.jalvedex.android.R
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Authentication service for Google Sign-In using Firebase Auth.
 *
 * Flow:
 * 1. Google Sign-In is completed in Activity (with Activity context)
 * 2. Account is passed to handleSignInResult()
 * 3. Firebase Auth validates credential with Firebase servers
 * 4. User session is managed by Firebase
 *
 * Features:
 * - Singleton pattern (use AuthService.getInstance(context))
 * - Firebase Auth integration
 * - Logout clears both Firebase and Google sessions
 */
class AuthService private constructor(private val context: Context) {

    /**
     * Holds Firebase's own shared instance, so the signed-in user stays the same across every
     * AuthService caller.
     */
    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Get the current signed-in user from Firebase.
     * Returns null if no user is logged in.
     */
    val currentUser: FirebaseUser?
        get() = firebaseAuth.currentUser

    /**
     * Get the Google Sign-In intent to launch in an Activity.
     * Returns null if initialize() has not been called.
     */
    val signInIntent: Intent?
        get() = googleSignInClient?.signInIntent

    /**
     * Get sign-in intent with account pre-selected (for quick sign-in).
     *
     * @param loginHint The email address of the previously signed-in account
     */
    fun getSignInIntentWithHint(loginHint: String): Intent {
        // Uses the web client ID from resources, not the one passed to initialize(), so this works
        // before initialize() has been called.
        val webClientId = context.getString(R.string.default_web_client_id)

        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(webClientId)
            .requestEmail()
            .setAccountName(loginHint) // Sets the preferred account for sign-in
            .build()

        val client = GoogleSignIn.getClient(context, options)
        return client.signInIntent
    }

    /**
     * Handle the result from the sign-in intent by signing in to Firebase
     * with the account's ID token. Returns null on cancellation or failure.
     */
    suspend fun handleSignInResult(account: GoogleSignInAccount?): FirebaseUser? {
        try {
            // A null account is how a cancelled or failed Activity sign-in arrives here. It
            // returns null without contacting Firebase.
            if (account == null) {
                Timber.tag(TAG)
                Timber.d("Google Sign-In cancelled or failed")
                return null
            }

            // Firebase needs the Google ID token. A missing token is thrown so that the catch
            // below logs it and returns null.
            val idToken = account.idToken ?: throw IllegalStateException("ID token is null")

            // Create Firebase credential from ID token
            val credential = GoogleAuthProvider.getCredential(idToken, null)

            // Sign in to Firebase with the credential
            val result = firebaseAuth.signInWithCredential(credential).await()
            val firebaseUser = result.user

            Timber.tag(TAG)
            Timber.d("Sign in successful: ${firebaseUser?.email}")
            return firebaseUser

        } catch (e: Exception) {
            Timber.tag(TAG)
            Timber.e(e, "Error signing in to Firebase")
            return null
        }
    }

    /**
     * Initialize Google Sign-In with the given Web Client ID.
     */
    fun initialize(webClientId: String) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(webClientId)
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(context, options)
        Timber.tag(TAG)
        Timber.d("Google Sign-In initialized")
    }

    /**
     * Check if user is currently signed in with Firebase.
     */
    fun isSignedIn(): Boolean {
        return firebaseAuth.currentUser != null
    }

    /**
     * Sign in with Google account.
     *
     * The sign-in intent needs an Activity, so this only logs a warning and
     * returns null; use handleSignInResult() with the intent's result instead.
     */
    suspend fun signInWithGoogle(): FirebaseUser? {
        // Errors are logged and turned into null, so callers never see an exception from this
        // method.
        return try {
            val client = googleSignInClient
                ?: throw IllegalStateException("Google Sign-In not initialized. Call initialize() first.")

            val intent = client.signInIntent

            Timber.tag(TAG)
            Timber.w("signInWithGoogle() called but requires Activity context for intent")
            null
        } catch (e: Exception) {
            Timber.tag(TAG)
            Timber.e(e, "Error during Google Sign-In")
            null
        }
    }

    /**
     * Sign out from Firebase and Google.
     * Clears both Firebase session and Google account.
     */
    suspend fun signOut() {
        try {
            firebaseAuth.signOut()
            // Firebase is signed out first. If the Google sign-out then fails, the Firebase
            // session is still cleared and the error is only logged.
            googleSignInClient?.signOut()?.await()
            Timber.tag(TAG)
            Timber.d("Signed out successfully")
        } catch (e: Exception) {
            Timber.tag(TAG)
            Timber.e(e, "Error signing out")
        }
    }

    companion object {
        private const val TAG = "AuthService"

        /**
         * Volatile makes a newly created instance visible to other threads before they reach the
         * synchronized block.
         */
        @Volatile
        private var instance: AuthService? = null

        /**
         * Get singleton instance of AuthService.
         * Always uses application context to prevent memory leaks.
         */
        fun getInstance(context: Context): AuthService {
            // Double-checked locking: the lock is only taken while no instance exists yet.
            return instance ?: synchronized(this) {
                // The application context is kept instead of the caller's, so a singleton that
                // lives for the whole process never holds on to an Activity.
                instance ?: AuthService(context.applicationContext).also { instance = it }
            }
        }
    }
}
