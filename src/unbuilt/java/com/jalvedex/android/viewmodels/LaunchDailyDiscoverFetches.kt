/*
 * Starts one IO coroutine per seed song and returns at once, so discoverItems fills only as those
 * children finish.
 */
package com.jalvedex.android.viewmodels

import com.jalvedex.android.db.entities.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchDailyDiscoverFetches(
    songSeeds: List<Song>,
    discoverItems: MutableList<DailyDiscoverItem>,
) {
    // An empty seed list launches nothing.
    songSeeds.forEach { song ->
        launch(Dispatchers.IO) {
            fetchDailyDiscoverItem(song, discoverItems)
        }
    }
}
