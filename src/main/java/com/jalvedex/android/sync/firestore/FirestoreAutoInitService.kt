/*
 * Makes sure a user has a document in the Firestore "users" collection and stamps activity times
 * on it. ensureUserDocument does the core check-and-create, and the likes, playlists and
 * current-user helpers all route through it. updateUserActivity updates timestamps and, if that
 * fails, creates the document and retries once. Failures are caught and returned as a Result
 * rather than thrown.
 */
package com.jalvedex.android.sync.firestore

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import timber.log.Timber

object FirestoreAutoInitService {

    private val firestore = FirebaseFirestore.getInstance()

    private val auth = FirebaseAuth.getInstance()

    suspend fun ensureUserDocument(userId: String): Result<Unit> {
        return try {
            val userDoc = firestore.collection("users").document(userId)
            val snapshot = userDoc.get().await()
            // Creation times are written only when the document is absent, so repeat calls leave
            // an existing createdAt untouched.
            if (!snapshot.exists()) {
                userDoc.set(
                    mapOf(
                        "createdAt" to System.currentTimeMillis(),
                        "updatedAt" to System.currentTimeMillis()
                    )
                ).await()
                Timber.tag("FirestoreAutoInit").d("Created user document for: $userId")
            }
            Result.success(Unit)
        } catch (exception: Exception) {
            Timber.tag("FirestoreAutoInit").e(exception, "Failed to ensure user document")
            Result.failure(exception)
        }
    }

    // Only makes sure the parent user document exists.
    suspend fun ensureLikesCollection(userId: String): Result<Unit> {
        return ensureUserDocument(userId)
    }

    // Only makes sure the parent user document exists.
    suspend fun ensurePlaylistsCollection(userId: String): Result<Unit> {
        return ensureUserDocument(userId)
    }

    suspend fun initializeForCurrentUser(): Result<Unit> {
        // With no signed-in user this returns a failure before any Firestore call.
        val uid = auth.currentUser?.uid ?: return Result.failure(
            IllegalStateException("No user logged in")
        )

        return try {
            // getOrThrow turns a failed Result into an exception, so the first failing step skips
            // the rest and lands in the catch below.
            ensureUserDocument(uid).getOrThrow()
            ensureLikesCollection(uid).getOrThrow()
            ensurePlaylistsCollection(uid).getOrThrow()
            Timber.tag("FirestoreAutoInit").d("Initialized Firestore structure for user: $uid")
            Result.success(Unit)
        } catch (exception: Exception) {
            Timber.tag("FirestoreAutoInit").e(exception, "Failed to initialize Firestore structure")
            Result.failure(exception)
        }
    }

    suspend fun updateUserActivity(userId: String): Result<Unit> {
        return try {
            val userDoc = firestore.collection("users").document(userId)
            // A Firestore update needs an existing document; lastActiveAt is stamped by the
            // server, while lastActiveAtLocal uses the device clock.
            userDoc.update(
                mapOf(
                    "lastActiveAt" to FieldValue.serverTimestamp(),
                    "lastActiveAtLocal" to System.currentTimeMillis()
                )
            ).await()
            Result.success(Unit)
        } catch (exception: Exception) {
            // The document may be missing: create it and try once more.
            try {
                // The Result here is not checked, so the retried update below runs whether or not
                // creation succeeded.
                ensureUserDocument(userId)
                firestore.collection("users").document(userId).update(
                    mapOf(
                        "lastActiveAt" to FieldValue.serverTimestamp(),
                        "lastActiveAtLocal" to System.currentTimeMillis()
                    )
                ).await()
                Result.success(Unit)
            } catch (retryException: Exception) {
                // Only the retry's exception is returned.
                Result.failure(retryException)
            }
        }
    }
}
