/*
 * Maps each speed-dial entry to an ItemSource through toYTItem, keeping the input order and count.
 */
package com.jalvedex.android.viewmodels

import com.jalvedex.android.db.entities.LocalItem
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.db.entities.SpeedDialItem
import unnamed.ItemSource

private suspend fun speedDialItems(
    dialItems: List<SpeedDialItem>,
    localItems: List<LocalItem>,
    songs: List<Song>,
): List<ItemSource> = dialItems.map { it.toYTItem() }
