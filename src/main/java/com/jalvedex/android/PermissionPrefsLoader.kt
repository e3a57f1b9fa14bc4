/*
 * Copies two stored boolean flags into Compose state holders, which recompose readers.
 */
package com.jalvedex.android

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

internal class PermissionPrefsLoader(
    private val sharedPrefs: SharedPreferences,
    private val seenPermission: MutableState<Boolean>,
    private val loginSkipped: MutableState<Boolean>
) {
    suspend fun run() {
        // A key that is not stored reads as false.
        seenPermission.value = sharedPrefs.getBoolean("seen_permission", false)
        loginSkipped.value = sharedPrefs.getBoolean("login_skipped", false)
    }
}
