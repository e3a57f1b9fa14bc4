/*
 * Renders one section entry of a lazy list as a playlist card. It reads the entry at the index as
 * a map, fills missing text fields, and takes the item type from the entry or else from the
 * section. It then remembers a click action keyed on type, controller and id, and gives it to the
 * playlist card. Group and trace calls are paired around the work.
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
import com.jalvedex.android.ui.component.PlaylistCard

import androidx.navigation.NavController
import unnamed.NullaryFunction
import unnamed.QuadFunction

/** Lazy list item content that shows one section entry as a playlist card. */
class PlaylistItemContent(
    internal val items: List<Any?>,
    internal val sectionType: String,
    internal val navController: NavController,
    internal val sectionItems: List<Any?>
) : QuadFunction<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // These flag steps follow the same scheme as the artist entry: 4 or 2 for scope, 32 or 16
        // for index. The body is skipped only when both are unchanged and the composer allows it.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if (!composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
        }
        val item = items[index] as Map<*, *>
        composer.startReplaceGroup(-495551976)
        val obj = item["id"]
        var id = obj as? String
        if (id == null) {
            id = ""
        }
        val obj2 = item["title"]
        var title = obj2 as? String
        if (title == null) {
            title = "Unknown"
        }
        val obj3 = item["image"]
        var image = obj3 as? String
        if (image == null) {
            image = ""
        }
        val obj4 = item["subtitle"]
        // Subtitle falls back first to "artist", then to an empty string. For example, a map with
        // only artist "A" gets subtitle "A".
        var subtitle = obj4 as? String
        if (subtitle == null) {
            val obj5 = item["artist"]
            subtitle = obj5 as? String
            if (subtitle == null) {
                subtitle = ""
            }
        }
        val obj6 = item["type"]
        var itemType = obj6 as? String
        // Entries without their own type inherit the section's type, so a whole section can share
        // one type.
        if (itemType == null) {
            itemType = sectionType
        }
        // The key is prefixed with "saavn:", so id "7" becomes "saavn:7"; a missing id gives just
        // "saavn:".
        val playlistItem = RecommendationItem.PlaylistItem("saavn:" + id, title, image, subtitle, type = itemType)
        // Any change to type, controller instance or id rebuilds the click action, since all three
        // are captured by it.
        val invalid = composer.changed(itemType) or composer.changedInstance(navController) or composer.changed(id)
        var value = composer.rememberedValue()
        if (invalid || value === Composer.Empty) {
            val playlistClickAction = PlaylistClickAction(itemType, navController, id)
            composer.updateRememberedValue(playlistClickAction)
            value = playlistClickAction
        }
        @Suppress("UNCHECKED_CAST")
        val onPlaylistClick = value as NullaryFunction<Unit>
        // Only the first entry of the section gets a leading start padding.
        PlaylistCard(playlistItem, onPlaylistClick, Modifier.padding(start = Dp(if (sectionItems.indexOf(item) == 0) 16f else 0f)), composer, 0, 0)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
