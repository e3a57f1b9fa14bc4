/*
 * Reads and writes user profiles, follow relations and notifications in the Supabase tables
 * "profiles", "follows" and "notifications", and mirrors profile rows into the local MusicDatabase
 * through getLocalProfile and saveLocalProfile. Public methods do their work on Dispatchers.IO.
 * Most of them catch their own exceptions, log them with Timber, and return a fallback value or a
 * Result.failure; syncProfile instead rethrows to its caller. The acting user comes either from a
 * uid argument or from FirebaseAuth's current user, so the methods without a uid parameter do
 * nothing useful when no one is signed in. Profile writes go to the remote table first and then to
 * the local cache, and the two private mappers at the end convert between SupabaseProfile and
 * LocalProfileEntity.
 */
package com.jalvedex.android.repository

import android.content.Context
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.jalvedex.android.BuildConfig
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.LocalProfileEntity
import com.jalvedex.android.sync.supabase.SupabaseProfile
import dagger.hilt.android.qualifiers.ApplicationContext
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.storage.storage
import java.time.Instant
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

/**
 * Hilt supplies one shared instance with the Supabase client, the local database and the
 * application context. All three fields are vals, so the repository keeps no mutable state of its
 * own, and concurrent calls share only the remote tables and the database.
 */
@Singleton
class ProfileRepository @Inject constructor(
    private val supabase: SupabaseClient,
    val database: MusicDatabase,
    @ApplicationContext private val context: Context
) {

    // ==================== PROFILE SYNC ====================

    /**
     * Login sync:
     * 1. Tries to fetch remote profile from Supabase.
     * 2. If found: Updates local DB with remote data.
     * 3. If NOT found (New Device/First Login): Creates new local profile with CLIENT CURRENT TIME.
     * 4. If Error (Offline): Rethrows and keeps the existing local profile.
     */
    suspend fun syncProfile(uid: String) {
        // Unlike the other methods, this one turns no error into a return value, so the caller
        // must handle every failure.
        withContext(Dispatchers.IO) {
            try {
                // 1. Try fetch remote
                val remoteProfile = try {
                    // Selects the row whose id equals uid; decodeSingleOrNull gives null when no
                    // row matches, and that is the only path treated as a missing remote profile.
                    supabase.postgrest["profiles"].select(
                        columns = Columns.list("id", "username", "full_name", "avatar_url", "bio", "is_premium")
                    ) {
                        filter { eq("id", uid) }
                    }.decodeSingleOrNull<SupabaseProfile>()
                } catch (e: Exception) {
                    Timber.w("Error fetching remote profile: ${e.message}")
                    // Rethrow so a failed fetch is not taken as a missing profile
                    throw e
                }

                if (remoteProfile != null) {
                    Timber.i("Found remote profile for ${remoteProfile.username}, updating local")
                    // One client-time value is passed for both timestamps, and toLocalEntity
                    // writes the second into lastUpdated, so a freshly pulled profile counts as
                    // updated just now.
                    val currentTime = System.currentTimeMillis()
                    val localEntity = toLocalEntity(remoteProfile, currentTime, currentTime)
                    database.saveLocalProfile(localEntity)
                } else {
                    // Remote validation passed (no error), but 0 rows = User is new.
                    Timber.i("No remote profile found for $uid. Checking local...")
                    // An existing local row is kept as is; defaults are written only when there is
                    // no local row at all.
                    val localProfile = database.getLocalProfile(uid)
                    if (localProfile == null) {
                        Timber.i("No local profile existente. Creating default fresh profile for new user.")
                        val now = System.currentTimeMillis()
                        // Example: a uid of "abcd1234" gives the username "user_abcd"; take(4)
                        // returns the whole uid when it is shorter than four characters.
                        val defaultProfile = LocalProfileEntity(
                            id = uid,
                            username = "user_${uid.take(4)}",
                            fullName = "New User",
                            avatarUrl = null,
                            bio = "",
                            lastUpdated = now,
                            isPremium = false
                        )
                        database.saveLocalProfile(defaultProfile)
                    }
                }
            } catch (e: Exception) {
                // The outer catch only logs and rethrows, so local database errors reach the
                // caller just like network errors.
                Timber.w("syncProfile error: ${e.message}")
                // If checking failed due to network/timeout, rethrow so AuthViewModel skips offline data reset
                throw e
            }
        }
    }

    // ==================== PROFILE OPERATIONS ====================

    /**
     * Get profile for a user from Supabase and update the local cache.
     * Falls back to the cached profile on error.
     */
    suspend fun getProfile(userId: String): SupabaseProfile? {
        // Remote data wins when it is available. On any exception the cached row is mapped back to
        // SupabaseProfile, and null is returned when nothing is cached.
        return withContext(Dispatchers.IO) {
            try {
                // This read only feeds the log line; the row used for merging is read again after
                // the fetch, so it reflects any write made in between.
                val cachedProfile = database.getLocalProfile(userId)
                if (cachedProfile != null) {
                    Timber.d("Cache hit for profile: $userId")
                } else {
                    Timber.d("Cache miss for profile: $userId")
                }

                // Fetch from Supabase and update cache
                val supabaseProfile = supabase.postgrest["profiles"].select(
                    columns = Columns.list("id", "username", "full_name", "avatar_url", "bio", "is_premium", "last_seen")
                ) {
                    filter { eq("id", userId) }
                }.decodeSingleOrNull<SupabaseProfile>()

                // Update local cache - PRESERVE LOCAL STATS
                if (supabaseProfile != null) {
                    // Follower and following counts are not among the selected columns, so they
                    // are copied from the existing local row and default to 0 when there is none.
                    val existing = database.getLocalProfile(userId)
                    val preservedFollowers = existing?.followersCount ?: 0L
                    val preservedFollowing = existing?.followingCount ?: 0L

                    // lastUpdated keeps the local value instead of advancing, so a remote read
                    // does not look like a local change. With no local row it is set 86,400,000 ms
                    // (24 hours) before now; for example, now = 1,000,000,000,000 gives
                    // 999,913,600,000.
                    val currentTime = existing?.lastUpdated ?: (System.currentTimeMillis() - 86400000L)
                    val localProfile = LocalProfileEntity(
                        id = supabaseProfile.id,
                        username = supabaseProfile.username,
                        fullName = supabaseProfile.fullName,
                        avatarUrl = supabaseProfile.avatarUrl,
                        bio = supabaseProfile.bio,
                        followersCount = preservedFollowers,
                        followingCount = preservedFollowing,
                        lastUpdated = currentTime,
                        lastSeen = supabaseProfile.lastSeen?.let { 
                            // lastSeen arrives as an ISO-8601 instant string; a value that fails
                            // to parse becomes null instead of failing the whole fetch.
                            try { Instant.parse(it).toEpochMilli() } catch (e: Exception) { null }
                        },
                        isPremium = supabaseProfile.isPremium
                    )
                    database.saveLocalProfile(localProfile)
                }

                // Returns null when the remote row does not exist, even if a cached row is
                // present, because the cache fallback applies only when an exception is thrown.
                supabaseProfile
            } catch (e: Exception) {
                Timber.e(e, "Error getting profile")
                // Return cached profile on error
                database.getLocalProfile(userId)?.let { toSupabaseProfile(it) }
            }
        }
    }
    
    /**
     * Get only cached profile data (no network call)
     * Fast for initial UI display
     */
    suspend fun getCachedProfile(userId: String): LocalProfileEntity? {
        // Touches only the local database, so no network delay occurs; the result is null when
        // nothing is cached, and errors are not caught.
        return withContext(Dispatchers.IO) {
            database.getLocalProfile(userId)
        }
    }

    /**
     * Check if username is available
     */
    suspend fun isUsernameAvailable(username: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val results = supabase.postgrest["profiles"].select(
                    columns = Columns.list("id")
                ) {
                    // The name is lowercased as updateProfile stores it, so "Alice" and "alice"
                    // are checked as the same name.
                    filter { eq("username", username.lowercase()) }
                }.decodeList<JsonObject>()
                
                // Available means zero matching rows; any match, including the caller's own row,
                // counts as taken.
                results.isEmpty()
            } catch (e: Exception) {
                Timber.e(e, "Error checking username")
                true // Assume available on error
            }
        }
    }

    /**
     * Update user profile and sync to both Supabase and local cache
     */
    suspend fun updateProfile(
        userId: String,
        username: String?,
        fullName: String?,
        photoUri: Uri?,
        bio: String? = null
    ): Result<Unit> {
        // The steps run in order: upload the avatar, update the remote row, then rewrite the local
        // row. The public URL exists only after the upload, and an exception at any step skips
        // every later step, including the local save.
        return withContext(Dispatchers.IO) {
            try {
                var avatarUrl: String? = null
                
                // Upload photo if provided
                if (photoUri != null) {
                    // A random UUID file name combined with upsert = false means each upload
                    // creates a new object and never overwrites an earlier avatar.
                    val fileName = "${UUID.randomUUID()}.jpg"
                    // openInputStream may return null. In that case no upload happens and
                    // avatarUrl stays null, so the avatar is left unchanged both remotely and
                    // locally.
                    val bytes = context.contentResolver.openInputStream(photoUri)?.use { it.readBytes() }
                    
                    if (bytes != null) {
                        supabase.storage.from("avatars").upload(
                            path = fileName,
                            data = bytes
                        ) { upsert = false }
                        
                        // Public URL of the uploaded avatar
                        val projectUrl = BuildConfig.SUPABASE_URL.removeSuffix("/")
                        // For a project URL P and file name F the result is
                        // P/storage/v1/object/public/avatars/F; removeSuffix drops one trailing
                        // slash so that no double slash appears.
                        avatarUrl = "$projectUrl/storage/v1/object/public/avatars/$fileName"
                    }
                }

                // Build update map
                val updateMap = mutableMapOf<String, String?>()
                
                // Only non-null arguments enter the map, so null means "leave unchanged", while an
                // empty string still overwrites the stored value.
                if (username != null) {
                    updateMap["username"] = username.lowercase()
                }
                if (fullName != null) {
                    updateMap["full_name"] = fullName
                }
                if (avatarUrl != null) {
                    updateMap["avatar_url"] = avatarUrl
                }
                if (bio != null) {
                    updateMap["bio"] = bio
                }
                
                // Update Supabase
                if (updateMap.isNotEmpty()) {
                    // When every argument is null the remote update is skipped, but the local row
                    // below is still rewritten with a new lastUpdated.
                    supabase.postgrest["profiles"].update(
                        value = updateMap
                    ) {
                        filter { eq("id", userId) }
                    }
                }
                
                // Sync to local database
                val currentTime = System.currentTimeMillis()
                val existingProfile = database.getLocalProfile(userId)
                
                // Increment updatedAt to trigger downstream sync detection
                // If existing is null, we set it to a time 24h in the past so restored backups win always
                val nextUpdatedAt = if (existingProfile != null) maxOf(currentTime, existingProfile.lastUpdated + 1) else (currentTime - 86400000L)

                // Each field falls back to the existing local value and then to null, except
                // username, which ends at an empty string. The username is lowercased to match
                // what was sent remotely.
                val localProfile = LocalProfileEntity(
                    id = userId,
                    username = username?.lowercase() ?: existingProfile?.username ?: "",
                    fullName = fullName ?: existingProfile?.fullName,
                    avatarUrl = avatarUrl ?: existingProfile?.avatarUrl,
                    bio = bio ?: existingProfile?.bio,
                    lastUpdated = nextUpdatedAt
                )
                database.saveLocalProfile(localProfile)
                
                Timber.i("Profile updated and synced to local cache")
                Result.success(Unit)
            } catch (e: Exception) {
                Timber.e(e, "Error updating profile")
                Result.failure(e)
            }
        }
    }

    /**
     * Update last seen timestamp in Supabase
     */
    suspend fun updateLastSeen(userId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // Instant.now().toString() yields an ISO-8601 UTC string, the same form that
                // getProfile reads back with Instant.parse.
                supabase.postgrest["profiles"].update(
                    value = mapOf("last_seen" to Instant.now().toString())
                ) {
                    filter { eq("id", userId) }
                }
                Result.success(Unit)
            } catch (e: Exception) {
                Timber.e(e, "Error updating last_seen")
                Result.failure(e)
            }
        }
    }

    /**
     * Store the push token of the signed-in user
     */
    suspend fun updateFcmToken(token: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // Without a signed-in Firebase user the method returns a failure before any
                // network call is made.
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                    ?: return@withContext Result.failure(Exception("Not logged in"))
                supabase.postgrest["profiles"].update(
                    value = mapOf("fcm_token" to token)
                ) {
                    filter { eq("id", uid) }
                }
                Result.success(Unit)
            } catch (e: Exception) {
                Timber.e(e, "Error updating FCM token")
                Result.failure(e)
            }
        }
    }

    /**
     * Delete the remote profile of the signed-in user
     */
    suspend fun deleteAccount(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                    ?: return@withContext Result.failure(Exception("Not logged in"))
                // Deletes only the profiles row for the current uid; nothing in this method signs
                // the user out or touches other tables.
                supabase.postgrest["profiles"].delete {
                    filter { eq("id", uid) }
                }
                Result.success(Unit)
            } catch (e: Exception) {
                Timber.e(e, "Error deleting account")
                Result.failure(e)
            }
        }
    }

    /**
     * Search profiles by username
     */
    suspend fun searchUsers(query: String): List<SupabaseProfile> {
        return withContext(Dispatchers.IO) {
            try {
                supabase.postgrest["profiles"].select(
                    columns = Columns.list("id", "username", "full_name", "avatar_url", "bio", "is_premium")
                ) {
                    // ilike with % on both sides matches the lowercased query anywhere in the
                    // username, case-insensitively; an empty query therefore matches every row.
                    filter { ilike("username", "%${query.lowercase()}%") }
                }.decodeList<SupabaseProfile>()
            } catch (e: Exception) {
                Timber.e(e, "Error searching users")
                emptyList()
            }
        }
    }

    // ==================== FOLLOWS ====================

    /**
     * Follow a user as the signed-in user
     */
    suspend fun followUser(targetUserId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                    ?: return@withContext Result.failure(Exception("Not logged in"))
                // Inserts a single follows row. Duplicate follows or following oneself are left to
                // the table's own constraints, and any insert error becomes a Result.failure.
                supabase.postgrest["follows"].insert(
                    mapOf("follower_id" to uid, "following_id" to targetUserId)
                )
                Result.success(Unit)
            } catch (e: Exception) {
                Timber.e(e, "Error following user")
                Result.failure(e)
            }
        }
    }

    /**
     * Unfollow a user as the signed-in user
     */
    suspend fun unfollowUser(targetUserId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                    ?: return@withContext Result.failure(Exception("Not logged in"))
                // Both filters apply together, so only the one link from the current user to the
                // target is removed.
                supabase.postgrest["follows"].delete {
                    filter {
                        eq("follower_id", uid)
                        eq("following_id", targetUserId)
                    }
                }
                Result.success(Unit)
            } catch (e: Exception) {
                Timber.e(e, "Error unfollowing user")
                Result.failure(e)
            }
        }
    }

    /**
     * Remove a follower of the given user
     */
    suspend fun removeFollower(currentUserId: String, followerId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // The direction is the reverse of unfollowUser: followerId is the follower and
                // currentUserId the followed user. The user id is passed in here rather than read
                // from FirebaseAuth.
                supabase.postgrest["follows"].delete {
                    filter {
                        eq("follower_id", followerId)
                        eq("following_id", currentUserId)
                    }
                }
                Result.success(Unit)
            } catch (e: Exception) {
                Timber.e(e, "Error removing follower")
                Result.failure(e)
            }
        }
    }

    /**
     * Whether the signed-in user follows the given user
     */
    suspend fun isFollowing(targetUserId: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // false covers three cases alike: not following, no signed-in user, and a failed
                // query.
                val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return@withContext false
                supabase.postgrest["follows"].select(
                    columns = Columns.list("following_id")
                ) {
                    filter {
                        eq("follower_id", uid)
                        eq("following_id", targetUserId)
                    }
                }.decodeList<JsonObject>().isNotEmpty()
            } catch (e: Exception) {
                Timber.e(e, "Error checking follow state")
                false
            }
        }
    }

    /**
     * Follow state of the signed-in user for each of the given users
     */
    suspend fun getFollowStates(userIds: List<String>): Map<String, Boolean> {
        // Returns before switching dispatchers, so an empty list costs no network call.
        if (userIds.isEmpty()) {
            return emptyMap()
        }
        return withContext(Dispatchers.IO) {
            try {
                // With no signed-in user every id maps to false, while a failed query yields an
                // empty map, so callers must handle keys that are missing.
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                    ?: return@withContext userIds.associateWith { false }
                val followed = supabase.postgrest["follows"].select(
                    columns = Columns.list("following_id")
                ) {
                    filter {
                        eq("follower_id", uid)
                        // One in-filter query covers all ids. The matched following_id values are
                        // collected into a set so that each membership test below is constant
                        // time.
                        isIn("following_id", userIds)
                    }
                }.decodeList<JsonObject>()
                    .mapNotNull { it["following_id"]?.jsonPrimitive?.contentOrNull }
                    .toSet()
                // Example: ids [a, b, c] with rows for a and c give {a=true, b=false, c=true};
                // duplicate ids collapse into one key.
                userIds.associateWith { it in followed }
            } catch (e: Exception) {
                Timber.e(e, "Error getting follow states")
                emptyMap()
            }
        }
    }

    /**
     * Profiles that follow the given user
     */
    suspend fun getFollowers(userId: String): List<SupabaseProfile> {
        return withContext(Dispatchers.IO) {
            try {
                // Takes two round trips: first the follower ids from follows, then their profiles
                // in a single in-filter query. Rows whose follower_id is missing or JSON null are
                // dropped.
                val followerIds = supabase.postgrest["follows"].select(
                    columns = Columns.list("follower_id")
                ) {
                    filter { eq("following_id", userId) }
                }.decodeList<JsonObject>()
                    .mapNotNull { it["follower_id"]?.jsonPrimitive?.contentOrNull }
                // An empty id list returns early, so no in-filter is ever sent with no values.
                if (followerIds.isEmpty()) return@withContext emptyList()
                supabase.postgrest["profiles"].select(
                    columns = Columns.list("id", "username", "full_name", "avatar_url", "bio", "is_premium")
                ) {
                    filter { isIn("id", followerIds) }
                }.decodeList<SupabaseProfile>()
            } catch (e: Exception) {
                Timber.e(e, "Error getting followers")
                emptyList()
            }
        }
    }

    /**
     * Profiles the given user follows
     */
    suspend fun getFollowing(userId: String): List<SupabaseProfile> {
        return withContext(Dispatchers.IO) {
            try {
                // Mirrors getFollowers with the direction swapped: it collects the ids this user
                // follows, then loads those profiles in one query.
                val followingIds = supabase.postgrest["follows"].select(
                    columns = Columns.list("following_id")
                ) {
                    filter { eq("follower_id", userId) }
                }.decodeList<JsonObject>()
                    .mapNotNull { it["following_id"]?.jsonPrimitive?.contentOrNull }
                if (followingIds.isEmpty()) return@withContext emptyList()
                supabase.postgrest["profiles"].select(
                    columns = Columns.list("id", "username", "full_name", "avatar_url", "bio", "is_premium")
                ) {
                    filter { isIn("id", followingIds) }
                }.decodeList<SupabaseProfile>()
            } catch (e: Exception) {
                Timber.e(e, "Error getting following")
                emptyList()
            }
        }
    }

    /**
     * Number of users following the given user
     */
    suspend fun getFollowersCount(userId: String): Int {
        return withContext(Dispatchers.IO) {
            try {
                // Counts by fetching every matching row and taking the list size, so the work
                // grows with the number of followers; any error yields 0.
                supabase.postgrest["follows"].select(
                    columns = Columns.list("follower_id")
                ) {
                    filter { eq("following_id", userId) }
                }.decodeList<JsonObject>().size
            } catch (e: Exception) {
                Timber.e(e, "Error getting followers count")
                0
            }
        }
    }

    /**
     * Number of users the given user follows
     */
    suspend fun getFollowingCount(userId: String): Int {
        return withContext(Dispatchers.IO) {
            try {
                // Same approach as getFollowersCount with the columns swapped; 0 is returned both
                // for no follows and for a failed query.
                supabase.postgrest["follows"].select(
                    columns = Columns.list("following_id")
                ) {
                    filter { eq("follower_id", userId) }
                }.decodeList<JsonObject>().size
            } catch (e: Exception) {
                Timber.e(e, "Error getting following count")
                0
            }
        }
    }

    // ==================== NOTIFICATIONS ====================

    /**
     * Notifications of the signed-in user
     */
    suspend fun getNotifications(): List<JsonObject> {
        return withContext(Dispatchers.IO) {
            try {
                val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return@withContext emptyList()
                // Columns.raw embeds the related row through actor_id, so each returned JsonObject
                // carries an actor object next to the notification's own columns.
                supabase.postgrest["notifications"].select(Columns.raw("*, actor:actor_id(*)")) {
                    filter { eq("user_id", uid) }
                }.decodeList<JsonObject>()
            } catch (e: Exception) {
                Timber.e(e, "Error getting notifications")
                emptyList()
            }
        }
    }

    /**
     * Mark a single notification as read
     */
    suspend fun markNotificationAsRead(notificationId: Long) {
        // Returns nothing and only logs failures, so callers get no signal when the flag was not
        // set.
        withContext(Dispatchers.IO) {
            try {
                supabase.postgrest["notifications"].update(
                    value = mapOf("is_read" to true)
                ) {
                    filter { eq("id", notificationId) }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error marking notification as read")
            }
        }
    }

    /**
     * Delete a single notification
     */
    suspend fun deleteNotification(notificationId: Long): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // Targets the row by notification id alone and reports any failure through Result.
                supabase.postgrest["notifications"].delete {
                    filter { eq("id", notificationId) }
                }
                Result.success(Unit)
            } catch (e: Exception) {
                Timber.e(e, "Error deleting notification")
                Result.failure(e)
            }
        }
    }

    /**
     * Delete all notifications of the signed-in user
     */
    suspend fun clearAllNotifications(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                    ?: return@withContext Result.failure(Exception("Not logged in"))
                // Removes every notifications row whose user_id equals the current uid in a single
                // request.
                supabase.postgrest["notifications"].delete {
                    filter { eq("user_id", uid) }
                }
                Result.success(Unit)
            } catch (e: Exception) {
                Timber.e(e, "Error clearing notifications")
                Result.failure(e)
            }
        }
    }

    // ==================== MAPPERS ====================

    private fun toLocalEntity(
        supabase: SupabaseProfile, 
        createdAt: Long, 
        updatedAt: Long
    ): LocalProfileEntity {
        // lastSeen is parsed as in getProfile. Follower counts are not passed here, so the
        // entity's own default values apply.
        return LocalProfileEntity(
            id = supabase.id,
            username = supabase.username,
            fullName = supabase.fullName,
            avatarUrl = supabase.avatarUrl,
            bio = supabase.bio,
            lastUpdated = updatedAt,
            lastSeen = supabase.lastSeen?.let {
                try { Instant.parse(it).toEpochMilli() } catch (e: Exception) { null }
            },
            isPremium = supabase.isPremium
        )
    }

    /**
     * Only the listed fields are mapped back. lastSeen is not passed, so the returned profile
     * holds whatever default SupabaseProfile declares for it.
     */
    private fun toSupabaseProfile(entity: LocalProfileEntity): SupabaseProfile {
        return SupabaseProfile(
            id = entity.id,
            username = entity.username,
            fullName = entity.fullName,
            avatarUrl = entity.avatarUrl,
            bio = entity.bio,
            isPremium = entity.isPremium
        )
    }
}
