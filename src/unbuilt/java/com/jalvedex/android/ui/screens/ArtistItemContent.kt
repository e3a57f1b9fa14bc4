/*
 * Renders one lazy-list entry as an artist card. It reads the entry at the given index as a map
 * and fills missing fields with defaults. It builds an artist item and a click action, remembered
 * from the navigation controller and artist id, and passes both to the artist card. The replace
 * group and the trace calls are opened and closed in pairs around that work.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.jalvedex.android.models.RecommendationItem
import com.jalvedex.android.ui.component.ArtistCard

import androidx.navigation.NavController
import unnamed.NullaryFunction
import unnamed.QuadFunction

/** Lazy list item content that shows one artist entry as an artist card. */
class ArtistItemContent(
    internal val items: List<Any?>,
    internal val navController: NavController,
    internal val artists: List<Any?>
) : QuadFunction<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller's flags do not already settle whether the scope changed (bits 2 and 4
        // both clear), ask the composer and record 4 for changed or 2 for unchanged. Index uses 32
        // or 16 the same way.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Masking with 147 keeps bits 1, 2, 16 and 128. The result equals 146 only when scope and
        // index are both marked unchanged, bit 128 is set and bit 1 is clear. In that case the
        // composer may skip the body.
        if (!composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
        }
        // Throws if the entry is not a map; a value that is not a string is treated the same as a
        // missing key.
        val item = items[index] as Map<*, *>
        composer.startReplaceGroup(-1955963273)
        val obj = item["id"]
        var artistId = obj as? String
        if (artistId == null) {
            artistId = ""
        }
        val obj2 = item["name"]
        var artistName = obj2 as? String
        if (artistName == null) {
            artistName = "Unknown Artist"
        }
        val obj3 = item["image"]
        var artistImage = obj3 as? String
        if (artistImage == null) {
            artistImage = ""
        }
        val obj4 = item["subtitle"]
        var artistBio = obj4 as? String
        if (artistBio == null) {
            artistBio = ""
        }
        // For example, id "42" with no name becomes key "saavn:42" named "Unknown Artist".
        val artistItem = RecommendationItem.ArtistItem("saavn:" + artistId, artistName, artistImage, artistBio)
        val actionHandler = navController
        // The click action is rebuilt only when the controller instance or artist id changes, or
        // nothing is remembered yet. Otherwise the same object is reused, so the card receives an
        // unchanged callback.
        val invalid = composer.changedInstance(actionHandler) or composer.changed(artistId)
        var value = composer.rememberedValue()
        if (invalid || value === Composer.Empty) {
            val artistClickAction = ArtistClickAction(navController, artistId)
            composer.updateRememberedValue(artistClickAction)
            value = artistClickAction
        }
        @Suppress("UNCHECKED_CAST")
        val onArtistClick = value as NullaryFunction<Unit>
        // Only the first artist of the row gets a leading start padding.
        ArtistCard(artistItem, onArtistClick, Modifier.padding(start = Dp(if (artists.indexOf(item) == 0) 16f else 0f)), composer, 0, 0)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
