/*
 * Plain stand-in for Google Sign-In (GoogleSignInAccount and GoogleSignInOptions are in no served
 * artifact; play-services-auth's own GoogleSignIn and GoogleSignInClient need them): the members
 * the app calls. The sign-in intent is an ACTION_PICK intent carrying the requested options; the
 * account that comes back holds the ID token that Firebase Auth signs in with.
 */
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    /**
     * The context is ignored here and only the options reach the client; the real getClient builds
     * its client with the context.
     */
    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(options)
}

class GoogleSignInClient internal constructor(val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
            .putExtra("serverClientId", options.serverClientId)
            .putExtra("accountName", options.accountName)

    /**
     * Does nothing and returns an already completed task, unlike the real client, which signs out
     * the cached Google account.
     */
    fun signOut(): Task<Void> = Tasks.forResult(null)
}

class GoogleSignInOptions internal constructor(
    val serverClientId: String?,
    val accountName: String?,
    val requestsEmail: Boolean,
) {
    class Builder(from: GoogleSignInOptions) {
        private var serverClientId = from.serverClientId
        private var accountName = from.accountName
        private var email = from.requestsEmail

        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }
        fun requestEmail() = apply { email = true }
        fun setAccountName(accountName: String) = apply { this.accountName = accountName }
        fun build() = GoogleSignInOptions(serverClientId, accountName, email)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, null, false)
    }
}

/** A signed-in Google account; idToken is a JWT naming the account (sub, email, name). */
class GoogleSignInAccount(val idToken: String?, val email: String?)
