/*
 * Keeps an observable list of unexpired stories, grouped by author, in sync with a Supabase
 * backend, using the signed-in Firebase user as the identity. loadStories reads stories for
 * followed users and the current user, marks the ones this user has viewed, and publishes the
 * groups to stories. uploadStory, viewStory and deleteStory each write to Supabase and then call
 * loadStories, so the flow shows the change. Uploads put the media in the "stories" storage bucket
 * before inserting the rows that point at its public URL. Deletion removes the file only when no
 * other row still uses it.
 */
package com.jalvedex.android.repository

import android.content.Context
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.jalvedex.android.di.ApplicationScope
import com.jalvedex.android.models.Story
import com.jalvedex.android.models.UserStoryGroup
import com.jalvedex.android.sync.supabase.SupabaseStory
import com.jalvedex.android.sync.supabase.SupabaseStoryView
import com.jalvedex.android.sync.supabase.SupabaseStoryWithProfile
import dagger.hilt.android.qualifiers.ApplicationContext
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.storage.storage
import java.time.Instant
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import timber.log.Timber

/**
 * One shared instance, so every collector sees the same stories and uploading flows.
 */
@Singleton
class StoryRepository @Inject constructor(
    private val supabase: SupabaseClient,
    private val profileRepository: ProfileRepository,
    @ApplicationContext private val context: Context,
    @ApplicationScope private val externalScope: CoroutineScope
) {
    /**
     * Written only by loadStories, which replaces the whole list each time and empties it when no
     * user is signed in or a load throws.
     */
    private val _stories = MutableStateFlow<List<UserStoryGroup>>(emptyList())
    val stories: StateFlow<List<UserStoryGroup>> = _stories.asStateFlow()
    
    /**
     * Set true when an upload coroutine starts and false in its finally block, whether the upload
     * succeeds or fails.
     */
    private val _uploading = MutableStateFlow(false)
    val uploading: StateFlow<Boolean> = _uploading.asStateFlow()

    /**
     * Runs on IO and never throws to the caller: errors are logged and the list is emptied. The
     * final sortedByDescending on a boolean puts the caller's own group first. Because it is
     * stable, the other groups keep their order of each user's newest story.
     */
    suspend fun loadStories() = withContext(Dispatchers.IO) {
        try {
            // With nobody signed in, the list is cleared and no query is sent.
            val currentUserId = FirebaseAuth.getInstance().currentUser?.uid ?: run {
                _stories.value = emptyList()
                return@withContext
            }

            // Get followed users
            val following = profileRepository.getFollowing(currentUserId)
            // The current user is appended so their own stories come back too; following 3 users
            // gives 4 ids.
            val userIds = following.map { it.id }.toMutableList().apply { add(currentUserId) }
            
            // Fetch stories with profiles in one call
            val now = Instant.now().toString()
            
            // A single request returns story columns with the author's profile embedded through
            // user_id. It keeps only rows whose expires_at is later than now, newest first.
            val fetchedStories = supabase.from("stories")
                .select(Columns.raw("*, profile:user_id(*)")) {
                    filter {
                        isIn("user_id", userIds)
                        gt("expires_at", now)
                    }
                    order("created_at", Order.DESCENDING)
                }
                .decodeList<SupabaseStoryWithProfile>()
            
            // Fetch viewed story IDs for current user
            val storyIds = fetchedStories.map { it.id }
            // When no stories came back, the views query is skipped.
            val viewedStoryIds: Set<String> = if (storyIds.isEmpty()) {
                emptySet()
            } else {
                val views = supabase.from("story_views").select {
                    filter {
                        eq("viewer_user_id", currentUserId)
                        isIn("story_id", storyIds)
                    }
                }.decodeList<SupabaseStoryView>()
                // A set gives quick lookups when each Story's isViewed is filled in below.
                views.map { it.storyId }.toSet()
            }
            
            // Group by user
            val groups = fetchedStories.groupBy { it.userId }.map { (userId, userStories) ->
                // Use data from first story
                val firstStory = userStories.first()
                // Every row in a group has the same user_id, so the first row's embedded profile
                // serves the whole group. groupBy keeps the newest-first order inside each group.
                val profile = firstStory.profile
                
                // The group name falls back from username to fullName to "User". The per-story
                // userName uses the same chain but stays null instead.
                val userName = profile?.username ?: profile?.fullName ?: "User"
                val userAvatar = profile?.avatarUrl
                
                UserStoryGroup(
                    userId = userId,
                    username = userName,
                    userImageUrl = userAvatar,
                    stories = userStories.map { 
                        // Each row becomes one Story, so the segments of a long video show up as
                        // separate stories with the same mediaUrl and different trimStart/trimEnd.
                        Story(
                            id = it.id,
                            userId = it.userId,
                            userName = profile?.username ?: profile?.fullName,
                            userAvatar = profile?.avatarUrl,
                            mediaUrl = it.mediaUrl,
                            createdAt = it.createdAt,
                            expiresAt = it.expiresAt,
                            caption = it.caption,
                            isVideo = it.isVideo,
                            isViewed = viewedStoryIds.contains(it.id),
                            duration = it.duration,
                            musicId = it.musicId,
                            startTime = it.startTime,
                            endTime = it.endTime,
                            trimStart = it.trimStart,
                            trimEnd = it.trimEnd
                        ) 
                    }
                )
            }
            
            // Sort: My story first, then others
            _stories.value = groups.sortedByDescending { it.userId == currentUserId }
        } catch (e: Exception) {
            // Failures in either query or in decoding end up here.
            Timber.e(e, "Error fetching stories")
            _stories.value = emptyList()
        }
    }

    /**
     * Returns at once while the work runs in externalScope on IO. Results show only through
     * uploading and stories, and failures are only logged.
     */
    fun uploadStory(imageUri: Uri, caption: String? = null, durationMs: Long? = null, musicId: String? = null, trimStart: Long? = null, trimEnd: Long? = null) {
        // The fresh Job() becomes the coroutine's parent in place of the scope's own job, so
        // cancelling that job does not cancel the upload.
        externalScope.launch(Dispatchers.IO + Job()) {
            _uploading.value = true
            try {
                // Not being signed in throws here; the catch below logs it and finally resets
                // uploading.
                val currentUserId = FirebaseAuth.getInstance().currentUser?.uid ?: throw IllegalStateException("User not logged in")
                
                // Detect Media Type via MIME
                val mimeType = context.contentResolver.getType(imageUri) ?: "image/jpeg"
                // The MIME type alone decides between video and image, and an unknown type counts
                // as a JPEG image.
                val isVideoInput = mimeType.startsWith("video/")
                val isVideo = isVideoInput
                
                // The caller's durationMs is kept for images; for videos it is replaced by the
                // measured length.
                var finalDuration = durationMs ?: 0L
                
                // Validate Video Duration (Only for videos)
                if (isVideo) {
                    // Reads the real duration from the media's metadata, counting a missing value
                    // as 0. Anything over 90000 ms (90 s) aborts before any bytes are read or
                    // uploaded.
                    val retriever = android.media.MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(context, imageUri)
                        val timeStr = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)
                        val timeMs = timeStr?.toLong() ?: 0L
                        finalDuration = timeMs
                        if (timeMs > 90000) {
                             throw IllegalArgumentException("video must be under 90 seconds")
                        }
                    } finally {
                        // Released in finally so the native retriever is freed even when the
                        // length check throws.
                        retriever.release()
                    }
                }
                
                // Compress Image (if not video)
                // We will upload raw video bytes.
                val bytes = context.contentResolver.openInputStream(imageUri)?.use { it.readBytes() } ?: throw IllegalStateException("Failed to read file")
                
                // Images larger than 1 MiB (1,048,576 bytes) are re-encoded as JPEG at quality 80,
                // and the result is kept only if it is smaller. For example, a 3 MB photo that
                // encodes to 800 KB uploads the 800 KB. Any decode or encode failure falls back to
                // the original bytes.
                val resultBytes = if (!isVideo && bytes.size > 1024 * 1024) { 
                    try {
                        val originalBitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        val stream = java.io.ByteArrayOutputStream()
                        originalBitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, stream)
                        val compressedBytes = stream.toByteArray()
                        val smallerBytes = if (compressedBytes.size < bytes.size) compressedBytes else bytes
                        originalBitmap.recycle()
                        smallerBytes
                    } catch (e: Exception) {
                        Timber.tag("StoryRepository").e(e, "Compression failed")
                        bytes
                    }
                } else {
                    bytes
                }
                
                // Upload
                val extension = if (isVideo) "mp4" else "jpg"
                // The path sits in a folder named after the user with a random UUID file name, so
                // two uploads never share a path.
                val fileName = "$currentUserId/${UUID.randomUUID()}.$extension"
                
                val bucket = supabase.storage.from("stories")
                // The file is uploaded before any row exists, so a failed upload leaves no row
                // behind. A failed insert afterwards leaves the file in the bucket.
                bucket.upload(fileName, resultBytes) {}
                
                // Every row stores this public URL, and deleteStory later derives the storage path
                // from it and compares other rows against it.
                val mediaUrl = bucket.publicUrl(fileName)
                
                // For example, a 40000 ms video gives three rows: 0–15000, 15000–30000 and
                // 30000–40000. A video of exactly 15000 ms takes the single-row branch. Each row
                // keeps the full duration and the caller's trim values in startTime/endTime.
                if (isVideo && finalDuration > 15000L) {
                    // Long videos are stored as consecutive 15-second segments, one row per segment
                    val segmentMs = 15000L
                    var segmentStart = 0L
                    while (segmentStart < finalDuration) {
                        val segmentEnd = minOf(segmentStart + segmentMs, finalDuration)
                        val segment = SupabaseStory(
                            userId = currentUserId,
                            mediaUrl = mediaUrl,
                            caption = caption,
                            isVideo = isVideo,
                            duration = finalDuration,
                            startTime = trimStart,
                            endTime = trimEnd,
                            trimStart = segmentStart,
                            trimEnd = segmentEnd,
                            musicId = musicId
                        )
                        // Rows are inserted one at a time, so a failure partway keeps the segments
                        // already written and skips the rest.
                        supabase.from("stories").insert(segment)
                        segmentStart += segmentMs
                    }
                } else {
                    // One row spans from 0 to finalDuration, which for an image is durationMs or
                    // 0.
                    val newStory = SupabaseStory(
                        userId = currentUserId,
                        mediaUrl = mediaUrl,
                        caption = caption,
                        isVideo = isVideo,
                        duration = finalDuration,
                        startTime = trimStart,
                        endTime = trimEnd,
                        trimStart = 0, // Default to start
                        trimEnd = finalDuration, // Default to full duration
                        musicId = musicId
                    )
                    
                    supabase.from("stories").insert(newStory)
                }
                Timber.tag("StoryRepository").i("Story uploaded successfully")
                // Reloading inside the same coroutine means stories is updated before uploading
                // goes back to false.
                loadStories()
            } catch (e: Exception) {
                Timber.tag("StoryRepository").e(e, "Error uploading story: $imageUri")
            } finally {
                _uploading.value = false
            }
        }
    }

    /**
     * Does nothing when nobody is signed in. Errors are logged, not thrown.
     */
    suspend fun viewStory(storyId: String) = withContext(Dispatchers.IO) {
        try {
            val currentUserId = FirebaseAuth.getInstance().currentUser?.uid ?: return@withContext
            
            // Use upsert to avoid duplicate key errors
            val view = com.jalvedex.android.sync.supabase.SupabaseStoryView(
                id = UUID.randomUUID().toString(),
                storyId = storyId,
                viewerUserId = currentUserId,
                viewedAt = Instant.now().toString()
            )
            
            // The conflict target (story_id, viewer_user_id) folds repeat views by the same user
            // into one row instead of causing a duplicate-key error.
            supabase.from("story_views").upsert(view) {
                onConflict = "story_id, viewer_user_id"
            }
            
            // The reload makes the story's isViewed true in stories.
            loadStories() // Refresh UI to update "Viewed" status
        } catch (e: Exception) {
            Timber.e(e, "Error viewing story")
        }
    }

    /**
     * Viewers come back newest first, with each viewer's profile embedded under "viewer". A
     * failure returns an empty list, which looks the same as having no viewers.
     */
    suspend fun getStoryViewers(storyId: String): List<com.jalvedex.android.sync.supabase.SupabaseStoryView> = withContext(Dispatchers.IO) {
        try {
            supabase.from("story_views")
                .select(Columns.raw("*, viewer:viewer_user_id(*)")) {
                    filter {
                        eq("story_id", storyId)
                    }
                    order("viewed_at", Order.DESCENDING)
                }
                .decodeList<com.jalvedex.android.sync.supabase.SupabaseStoryView>()
        } catch (e: Exception) {
            Timber.e(e, "Error fetching viewers")
            emptyList()
        }
    }

    /**
     * Failures come back as Result.failure instead of being thrown. A storage failure does not
     * stop the row from being deleted.
     */
    suspend fun deleteStory(storyId: String, mediaUrl: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // 1. Delete from Storage
            try {
                // Takes the text after the first "/stories/" in the public URL, which gives the
                // "userId/uuid.ext" path built in uploadStory.
                val path = mediaUrl.substringAfter("/stories/") // Assuming bucket "stories"
                // The segments of a long video share one file, so it goes only with the last of them.
                val shared = supabase.from("stories").select(Columns.list("id")) {
                    // Looks for any other row that points at the same file, as the segments of one
                    // video do.
                    filter { eq("media_url", mediaUrl); neq("id", storyId) }
                }.decodeList<JsonObject>().isNotEmpty()
                // For example, deleting three segments one by one keeps the file for the first two
                // and removes it with the third.
                if (!shared) supabase.storage.from("stories").delete(path)
            } catch (e: Exception) {
                Timber.tag("StoryRepository").e(e, "Failed to delete storage file, proceeding with DB deletion")
            }

            // 2. Delete from DB
            supabase.from("stories").delete {
                // Errors from this row delete go to the outer catch and come back as a failure.
                filter { eq("id", storyId) }
            }
            
            // loadStories catches its own errors, so the Result reflects only the deletion.
            loadStories() // Refresh
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.e(e, "Error deleting story")
            Result.failure(e)
        }
    }
}
