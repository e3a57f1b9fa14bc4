/*
 * Runs StoryRepository against an in-process Supabase server started by startSupabase, switching
 * the signed-in user with signInAs between steps. The first test uploads a picture story, loads it
 * as a follower who views it twice, and reads the viewers back as the author. The second inserts
 * two segment rows that share one stored video and checks that the stored object survives until
 * the last segment is deleted. Storage is inspected directly through SupabaseServer.objects.
 */
package com.jalvedex.android.repository

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.di.SupabaseModule
import com.jalvedex.android.sync.supabase.SupabaseStory
import com.jalvedex.android.sync.signInAs
import com.jalvedex.android.sync.startSupabase
import com.jalvedex.android.sync.inMemoryDatabase
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.storage.storage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import supabase.SupabaseServer

@RunWith(AndroidJUnit4::class)
class StoryRepositoryTest {

    @Test
    fun storyPostedThenViewedByAFollower() = runBlocking {
        startSupabase()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val supabase = SupabaseModule.provideSupabaseClient()
        val profiles = ProfileRepository(supabase, inMemoryDatabase(), context)
        // SupervisorJob keeps one failed child from cancelling the scope's other work.
        val stories = StoryRepository(supabase, profiles, context, CoroutineScope(SupervisorJob()))

        // Alice (who follows Carol, whose only story has expired) posts a picture.
        signInAs("u-alice")
        // Three bytes are enough; the test only checks that they reach storage unchanged.
        val picture = File(context.cacheDir, "story.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        stories.uploadStory(Uri.fromFile(picture), caption = "Hello")
        // The upload may publish its result later, so the flow is awaited for a non-empty list,
        // for at most 10 seconds.
        val mine = withTimeout(10_000) { stories.stories.first { it.isNotEmpty() } }
        assertEquals(listOf("u-alice"), mine.map { it.userId })
        val story = mine.single().stories.single()
        assertEquals("Hello", story.caption)
        // single() also proves exactly one object was stored.
        assertArrayEquals(byteArrayOf(1, 2, 3), SupabaseServer.objects.values.single())

        // Bob follows Alice: her story shows unviewed until he views it.
        signInAs("u-bob")
        stories.loadStories()
        assertTrue(stories.stories.value.single().hasUnviewed)
        stories.viewStory(story.id)
        // Viewing a second time must not add a second viewer, as the single-entry list below
        // shows.
        stories.viewStory(story.id)
        assertFalse(stories.stories.value.single().hasUnviewed)

        signInAs("u-alice")
        // Only the author asks for viewers; each viewer's profile supplies the username.
        assertEquals(listOf("bob"), stories.getStoryViewers(story.id).map { it.viewer?.username })
    }

    @Test
    fun deletingOneSegmentOfALongVideoKeepsTheFileForTheOthers() = runBlocking {
        startSupabase()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val supabase = SupabaseModule.provideSupabaseClient()
        val stories = StoryRepository(supabase, ProfileRepository(supabase, inMemoryDatabase(), context), context, CoroutineScope(SupervisorJob()))

        // A 20-second video, stored as uploadStory stores it: one file, two segment rows.
        signInAs("u-alice")
        val bucket = supabase.storage.from("stories")
        // Uploaded straight to the bucket so both rows can point at the same public URL.
        bucket.upload("u-alice/clip.mp4", byteArrayOf(4, 5, 6)) {}
        val url = bucket.publicUrl("u-alice/clip.mp4")
        // The 20000 ms clip is split at 15000 into two segment rows with the same mediaUrl.
        supabase.from("stories").insert(SupabaseStory(userId = "u-alice", mediaUrl = url, isVideo = true, duration = 20000, trimStart = 0, trimEnd = 15000))
        supabase.from("stories").insert(SupabaseStory(userId = "u-alice", mediaUrl = url, isVideo = true, duration = 20000, trimStart = 15000, trimEnd = 20000))
        stories.loadStories()
        // Destructuring takes the two segments of the only user's group, in load order.
        val (first, second) = stories.stories.value.single().stories

        // deleteStory also gets the media URL; with the other row still using it, the object must
        // stay.
        assertTrue(stories.deleteStory(first.id, url).isSuccess)
        assertEquals(listOf(second.id), stories.stories.value.single().stories.map { it.id })
        assertArrayEquals(byteArrayOf(4, 5, 6), SupabaseServer.objects.values.single())

        assertTrue(stories.deleteStory(second.id, url).isSuccess)
        // Once the last segment is deleted, the stored object goes too.
        assertTrue(SupabaseServer.objects.isEmpty())
    }
}
