/*
 * Drives the Library tab of a launched MainActivity against the activity's own database and
 * DataStore. The test seeds two playlists and one library song, then changes the mix sort and the
 * Songs filter chip by clicking. After each step it checks two things: the rendered row order,
 * read through texts, and the value the screen wrote to DataStore. The Songs chip is tapped twice,
 * so the filter goes from the whole library to songs and back.
 */
package com.jalvedex.android.ui.screens.library

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.constants.LIBRARY_FILTER_KEY
import com.jalvedex.android.constants.MixSortTypeKey
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.utils.dataStore
import com.jalvedex.android.utils.readPreference
import com.jalvedex.android.db.entities.PlaylistEntity
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The Library tab: its mix sorted by name, the Songs chip stored as the filter and shown, tapped again back to the mix. */
@RunWith(AndroidJUnit4::class)
class LibraryScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Collects the Text of every node whose text contains part, joined per node and in
     * semantics-tree order, so the two playlist rows read as ["B list", "A list"]. The unmerged
     * tree is searched so texts inside merged list items are still found.
     */
    private fun texts(part: String) = rule.onAllNodesWithText(part, substring = true, useUnmergedTree = true).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].joinToString() }

    @Test
    fun filtersAndSortAreStored() {
        val db = rule.activity.database
        val prefs = rule.activity.dataStore
        runBlocking(Dispatchers.IO) {
            // The app's DataStore outlives a test in this JVM: start from the whole library in its default order.
            prefs.edit { it[LIBRARY_FILTER_KEY] = "LIBRARY"; it.remove(MixSortTypeKey) }
            db.insert(PlaylistEntity(id = "LPb", name = "B list"))
            db.insert(PlaylistEntity(id = "LPa", name = "A list"))
            // The update lambda sets inLibrary, so the Songs filter has "Song s" to show.
            db.insert(MediaMetadata("s", "Song s", listOf(MediaMetadata.Artist(null, "X")), 100)) { it.copy(inLibrary = LocalDateTime.now()) }
        }
        rule.onNodeWithText("Library").performClick()
        // The sort control is found by its current label, "Create date", and then Name is picked
        // from it.
        rule.onNodeWithText("Create date").performClick()
        rule.onNodeWithText("Name").performClick()
        // Both lists may be made in the same instant, so the default order can already read B, A: wait for the stored sort too.
        rule.waitUntil(10_000) { texts(" list") == listOf("B list", "A list") && rule.activity.dataStore.readPreference(MixSortTypeKey) != null }
        // MixSortTypeKey was removed at the start, so a stored "NAME" here can only have come from
        // the click.
        assertEquals("NAME", rule.activity.dataStore.readPreference(MixSortTypeKey))

        rule.onNodeWithText("Songs").performClick()
        rule.waitUntil(10_000) { texts("Song s").isNotEmpty() }
        assertEquals("SONGS", rule.activity.dataStore.readPreference(LIBRARY_FILTER_KEY))
        // While Songs is selected, neither playlist row is rendered.
        assertEquals(emptyList<String>(), texts(" list"))

        // Tapping the already selected chip deselects it, and the stored filter goes back to
        // "LIBRARY", which shows both playlists again.
        rule.onNodeWithText("Songs").performClick()
        rule.waitUntil(10_000) { texts(" list").size == 2 }
        assertEquals("LIBRARY", rule.activity.dataStore.readPreference(LIBRARY_FILTER_KEY))
    }
}
