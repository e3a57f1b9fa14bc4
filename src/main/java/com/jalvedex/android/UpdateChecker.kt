package com.jalvedex.android

import com.jalvedex.android.utils.Updater
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Looks up the latest version name at most once a day
internal class UpdateChecker(
    private val activity: MainActivity
) {
    suspend fun run() {
        val now = System.currentTimeMillis()
        // One day is 86,400,000 ms.
        val intervalMs = 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds
        if (now - Updater.lastCheckTime > intervalMs) {
            // A failed lookup is dropped, leaving the activity's version name as it was.
            Updater.getLatestVersionName().onSuccess { tag ->
                activity.setLatestVersionName(tag)
            }
        }
    }
}
