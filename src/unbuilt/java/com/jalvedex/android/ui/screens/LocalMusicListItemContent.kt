/*
 * Renders one row of a lazy song list as an item-content lambda written against the Composer API.
 * It works out change flags for the scope and index, and either skips the group or draws it. To
 * draw, it takes the song at the given index, remembers a no-op long-press handler and a click
 * handler, then draws LocalSongListItem with combined clicks and placement animation.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.jalvedex.android.models.LocalSong

import unnamed.QuadFunction
import unnamed.SuspendFunction2
import unnamed.UnitValue

class LocalMusicListItemContent(
    private val items: List<LocalSong>,
    private val songs: List<LocalSong>,
    private val onSongClick: SuspendFunction2<LocalSong, Int, UnitValue>
) : QuadFunction<LazyItemScope, Int, Composer, Int, UnitValue> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int): UnitValue {
        // Change flags: bits 1-2 track the scope, bits 4-5 track the index
        var save = changed
        // The scope is compared here only when the caller left its bits unset; 0b0100 marks it
        // changed, 0b0010 unchanged.
        if (changed and 0b0110 == 0) {
            save = save or if (composer.changed(scope)) 0b0100 else 0b0010
        }
        if (changed and 0b110000 == 0) {
            save = save or if (composer.changed(index)) 0b100000 else 0b010000
        }

        // The body runs unless bits 1, 4 and 7 are set and bit 0 is clear, so an input such as
        // 0b10010010 may skip; bit 0 also goes to shouldExecute as its second argument.
        if (composer.shouldExecute(save and 0b10010011 != 0b10010010, save and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    save,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }

            val song = items[index]
            composer.startReplaceGroup(441030189)

            // The click reports the song's position in songs rather than in items, and indexOf
            // gives -1 if the song is absent there.
            val currentIndex = songs.indexOf(song)
            val modifier = Modifier.fillMaxWidth()

            // The long-press handler is a singleton, so it is stored once and reused on every
            // recomposition.
            var longClick = composer.rememberedValue()
            if (longClick === Composer.Empty) {
                longClick = LocalMusicListLongClick
                composer.updateRememberedValue(longClick)
            }

            // Non-short-circuit or makes all three comparisons run every time, which keeps the
            // composer's slot reads in a fixed order.
            val clickChanged = composer.changed(onSongClick) or composer.changedInstance(song) or
                composer.changed(currentIndex)
            var songClick = composer.rememberedValue()
            if (clickChanged || songClick === Composer.Empty) {
                songClick = LocalMusicListSongClick(onSongClick, song, currentIndex)
                composer.updateRememberedValue(songClick)
            }

            val combinedClick = modifier.combinedClickable(
                onLongClick = longClick as () -> Unit,
                onClick = songClick as () -> Unit
            )

            LocalSongListItem(
                song,
                combinedClick.animateItemPlacement(),
                composer,
                0,
                0
            )

            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return UnitValue.INSTANCE
        }

        // On the skip path nothing is drawn, and the composer jumps past the content this group
        // recorded earlier.
        composer.skipToGroupEnd()
        return UnitValue.INSTANCE
    }
}
