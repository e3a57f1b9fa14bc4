/*
 * Passes a boolean straight to the activity's full-screen setter.
 */
package com.jalvedex.android

internal class FullScreenSetter(
    private val activity: MainActivity
) {
    suspend fun invoke(value: Boolean) {
        activity.setFullScreen(value)
    }
}
