package com.jalvedex.android.sync

import com.google.firebase.auth.FirebaseAuth

/**
 * Gives access to the currently signed-in Firebase user.
 */
object UserSessionManager {

    /**
     * The instance is fetched once when this object first loads, so both checks read the same auth
     * state.
     */
    private val auth = FirebaseAuth.getInstance()

    /**
     * Get current user ID if signed in, null otherwise
     */
    @JvmStatic
    fun getCurrentUserId(): String? = auth.currentUser?.uid

    /**
     * Check if user is currently signed in
     */
    @JvmStatic
    fun isSignedIn(): Boolean = auth.currentUser != null
}
