package com.jalvedex.android.sync

import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider
import com.jalvedex.android.db.DatabaseDao
import com.jalvedex.android.db.InternalDatabase
import com.jalvedex.android.db.LocalProfileDao_Impl
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.SpeedDialDao_Impl
import com.jalvedex.android.sync.local.LocalUserCachedDownloadsDao_Impl
import com.jalvedex.android.sync.local.LocalUserLikesDao_Impl
import com.jalvedex.android.sync.local.LocalUserPlaylistDao_Impl
import com.jalvedex.android.sync.local.LocalUserPlaylistSongDao_Impl
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseUser
import com.jalvedex.android.auth.AuthService
import com.russhwolf.settings.SettingsInitializer
import androidx.startup.AppInitializer
import java.lang.reflect.Proxy
import java.util.Base64
import supabase.SupabaseServer

/**
 * An in-memory InternalDatabase with the tables of the signed-in user (local_profile and the
 * user_* sync tables, as InternalDatabase_Impl creates them) and their DAO implementations; the
 * library DAO (DatabaseDao_Impl) is not in the build yet, so getDao() refuses every call.
 */
private class UserTablesDatabase : InternalDatabase() {
    private val tables = arrayOf("user_liked_songs", "user_playlists", "user_playlist_songs", "user_cached_downloads", "local_profile")

    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(29, "sync-test", "sync-test") {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL("CREATE TABLE IF NOT EXISTS `user_liked_songs` (`songId` TEXT NOT NULL, `syncedAt` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`songId`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `user_playlists` (`playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `userId` TEXT, PRIMARY KEY(`playlistId`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `user_playlist_songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` TEXT NOT NULL, `songId` TEXT NOT NULL, `position` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `user_playlists`(`playlistId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `user_cached_downloads` (`songId` TEXT NOT NULL, `syncedAt` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`songId`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `local_profile` (`id` TEXT NOT NULL, `username` TEXT, `fullName` TEXT, `avatarUrl` TEXT, `bio` TEXT, `followersCount` INTEGER NOT NULL, `followingCount` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `lastSeen` INTEGER, `isPremium` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        }
        override fun dropAllTables(connection: SQLiteConnection) {}
        override fun onCreate(connection: SQLiteConnection) {}
        override fun onOpen(connection: SQLiteConnection) { internalInitInvalidationTracker(connection) }
        override fun onPreMigrate(connection: SQLiteConnection) {}
        override fun onPostMigrate(connection: SQLiteConnection) {}
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), *tables)
    override fun clearAllTables() {}
    override fun getDao(): DatabaseDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DatabaseDao::class.java)) { _, m, _ ->
        throw UnsupportedOperationException("DatabaseDao.${m.name} is not in the build")
    } as DatabaseDao
    override fun getUserLikesDao() = LocalUserLikesDao_Impl(this)
    override fun getUserPlaylistDao() = LocalUserPlaylistDao_Impl(this)
    override fun getUserPlaylistSongDao() = LocalUserPlaylistSongDao_Impl(this)
    override fun getUserCachedDownloadsDao() = LocalUserCachedDownloadsDao_Impl(this)
    override fun getLocalProfileDao() = LocalProfileDao_Impl(this)
    override fun getSpeedDialDao() = SpeedDialDao_Impl(this)
}

fun userTablesDatabase(): MusicDatabase = MusicDatabase(
    Room.inMemoryDatabaseBuilder<InternalDatabase>(ApplicationProvider.getApplicationContext()) { UserTablesDatabase() }
        .allowMainThreadQueries().build()
)

/** Starts (or resets) the Supabase stand-in; supabase-kt's session storage is set up as androidx.startup would. */
fun startSupabase() {
    SupabaseServer.start()
    AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(SettingsInitializer::class.java)
}

/** A Google account whose ID token names the user. */
fun googleAccount(uid: String, email: String): GoogleSignInAccount {
    val claims = """{"sub":"$uid","email":"$email","name":"$uid"}"""
    return GoogleSignInAccount("e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig", email)
}

/** Signs in through AuthService as the given user. */
suspend fun signInAs(uid: String): FirebaseUser? =
    AuthService.getInstance(ApplicationProvider.getApplicationContext()).handleSignInResult(googleAccount(uid, "$uid@example.com"))
