/*
 * Replacement of Firebase Auth (com.google.firebase:firebase-auth is not served): the members the
 * app calls, working in memory. A Google credential signs in the account named by its ID token
 * (a JWT whose payload gives sub, email and name); the uid is the token's subject. There is one
 * shared instance per process, and its signed-in user lasts until signOut().
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set(value) {
            field = value
            listeners.forEach { it.onAuthStateChanged(this) }
        }

    /** Told of each sign-in and sign-out, and once when added (as Firebase does). */
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<AuthStateListener>()

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    /**
     * The token's payload is decoded locally and the user is signed in at once, where Firebase
     * Auth exchanges the credential with its backend in an asynchronous Task.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val parts = credential.idToken.split('.')
        if (parts.size < 2) return Tasks.forException(IllegalArgumentException("Malformed ID token"))
        val claims = try {
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject
        } catch (e: Exception) {
            return Tasks.forException(IllegalArgumentException("Malformed ID token", e))
        }
        // The uid here is the Google subject itself, unlike Firebase, which assigns its own user
        // id.
        val uid = claims["sub"]?.jsonPrimitive?.content
            ?: return Tasks.forException(IllegalArgumentException("ID token has no subject"))
        val user = FirebaseUser(uid, claims["email"]?.jsonPrimitive?.content, claims["name"]?.jsonPrimitive?.content)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

/** The signed-in account. */
class FirebaseUser internal constructor(val uid: String, val email: String?, val displayName: String?) {
    /** The stand-in's accounts have no photo. */
    val photoUrl: android.net.Uri? get() = null
}

/** What a sign-in gives back. */
class AuthResult internal constructor(val user: FirebaseUser?)

/** A sign-in credential: the Google ID token. */
class AuthCredential internal constructor(val idToken: String)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken ?: "")
}
