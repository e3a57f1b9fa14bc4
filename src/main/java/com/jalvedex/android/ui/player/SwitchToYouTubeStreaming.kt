/*
 * Clears the stored preferred streaming engine, closes the selector dialog and confirms the change
 * with a short toast.
 */
package com.jalvedex.android.ui.player

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.constants.PreferredStreamingEngineKey
import com.jalvedex.android.utils.getDataStore

suspend fun switchToYouTubeStreaming(
    context: Context,
    showStreamingSelectorDialog: MutableState<Boolean>
) {
    // This removes the key rather than writing a value, so no preferred engine stays stored; the
    // edit finishes before the dialog closes.
    context.getDataStore().edit { it.remove(PreferredStreamingEngineKey) }
    showStreamingSelectorDialog.value = false
    Toast.makeText(context, "▶️ Switched to YouTube Streaming", Toast.LENGTH_SHORT).show()
}
