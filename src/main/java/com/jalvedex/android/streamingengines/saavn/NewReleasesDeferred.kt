package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads new releases on the IO dispatcher.
 */
internal suspend inline fun newReleasesDeferred(saavnApi: SaavnAPI) =
    withContext(Dispatchers.IO) {
        // Requests 20 releases, matching the other section loaders so sections stay comparable.
        saavnApi.getNewReleases(count = 20)
    }
