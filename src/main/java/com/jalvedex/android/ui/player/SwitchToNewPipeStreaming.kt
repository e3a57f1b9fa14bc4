/*
 * Enables NewPipe streaming, then closes the streaming selector dialog and shows a short
 * confirmation toast.
 */
package com.jalvedex.android.ui.player

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.constants.UseNewPipeStreamingKey
import com.jalvedex.android.utils.dataStore

private suspend fun Context.switchToNewPipeStreaming(showStreamingSelectorDialog: MutableState<Boolean>) {
    dataStore.edit {
        it[UseNewPipeStreamingKey] = true
    }
    // Runs only after edit returns, so the dialog closes once the setting is saved; if edit
    // throws, neither this nor the toast happens.
    showStreamingSelectorDialog.value = false
    Toast.makeText(this@switchToNewPipeStreaming, "✅ Switched to NewPipe Streaming", Toast.LENGTH_SHORT).show()
}
