/*
 * Shared setup for the sync and UI tests: a fresh in-memory app database that allows main-thread
 * queries, a started or reset SupabaseServer with the settings store initialized, and a Google
 * sign-in through AuthService as a chosen user id.
 */
package com.jalvedex.android.sync

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalvedex.android.db.InternalDatabase
import com.jalvedex.android.db.MusicDatabase
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseUser
import com.jalvedex.android.auth.AuthService
import com.russhwolf.settings.SettingsInitializer
import androidx.startup.AppInitializer
import java.util.Base64
import supabase.SupabaseServer

/** The app's database, in memory. */
fun inMemoryDatabase(): MusicDatabase = MusicDatabase(
    Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), InternalDatabase::class.java)
        .allowMainThreadQueries().build()
)

/** Starts (or resets) the Supabase stand-in; supabase-kt's session storage is set up as androidx.startup would. */
fun startSupabase() {
    SupabaseServer.start()
    AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(SettingsInitializer::class.java)
}

/** A Google account whose ID token names the user. */
fun googleAccount(uid: String, email: String): GoogleSignInAccount {
    // The uid is used as both the subject and the display name, so the signed-in user's id equals
    // the uid the tests pass in.
    val claims = """{"sub":"$uid","email":"$email","name":"$uid"}"""
    // The token has three dot-separated parts. The middle part is the claims JSON, URL-safe base64
    // without padding, and the last part is fixed text.
    return GoogleSignInAccount("e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig", email)
}

/** Signs in through AuthService as the given user. */
suspend fun signInAs(uid: String): FirebaseUser? =
    AuthService.getInstance(ApplicationProvider.getApplicationContext()).handleSignInResult(googleAccount(uid, "$uid@example.com"))
