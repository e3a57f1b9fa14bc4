/*
 * Writes the first-launch flag to the preferences store only when storage permission is held and
 * the in-memory flag is still false.
 */
package com.jalvedex.android

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.constants.FirstLaunchCompletedKey
import com.jalvedex.android.utils.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Marks the first launch as completed once storage permission is granted
internal class StoragePermissionLauncher(
    private val hasStoragePermission: Boolean,
    private val firstLaunchCompleted: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val context: Context
) {
    fun run() {
        // The in-memory check skips the store write once the flag is set, and this code never
        // updates that state itself.
        if (hasStoragePermission && !firstLaunchCompleted.value) {
            // The write is launched in the given scope, so run returns before it finishes.
            scope.launch {
                context.dataStore.edit { preferences ->
                    preferences[FirstLaunchCompletedKey] = true
                }
            }
        }
    }
}
