/*
 * Suspending shortcut that requests fifteen hot-right-now entries through fetchHotRightNow.
 */
package com.jalvedex.android.streamingengines.saavn

internal suspend fun SaavnAPI.hotRightNowDeferred() = fetchHotRightNow(15)
