/*
 * Passes the activity's current launch intent, when there is one, to the supplied handler.
 */
package com.jalvedex.android

import android.content.Intent

internal class IntentHandlerEffect(
    private val activity: MainActivity,
    private val handleIntent: (Intent) -> Unit,
) {
    suspend operator fun invoke() {
        activity.intent?.let(handleIntent)
    }
}
