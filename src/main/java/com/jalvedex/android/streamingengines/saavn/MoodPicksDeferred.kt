package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the recommended mixes for the mood picks section on the IO dispatcher.
 */
internal suspend inline fun moodPicksDeferred(saavnApi: SaavnAPI) =
    withContext(Dispatchers.IO) {
        // Asks for at most 20 mixes, the same count as the other home section loaders.
        @Suppress("UNCHECKED_CAST")
        (saavnApi.getRecommendedMixes(count = 20) as List<Map<String, Any>>)
    }
