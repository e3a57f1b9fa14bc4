/*
 * Switches an item's speed dial membership from a suspend callback. It reads the current pinned
 * flag once at call time to choose between a delete by id and an insert of a row built from the
 * item.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.runtime.State
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.SpeedDialItem
import kotlinx.coroutines.CoroutineScope
import unnamed.YTItem

class ToggleSpeedDialAction(
    private val database: MusicDatabase,
    private val item: YTItem,
    private val pinnedState: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pinned items are removed from speed dial, others are added.
        if (pinnedState.value) {
            database.delegate.speedDialDao.deleteById(item.id)
        } else {
            database.delegate.speedDialDao.insert(SpeedDialItem.fromYTItem(item))
        }
    }
}
