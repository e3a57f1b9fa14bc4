/*
 * Turns off NewPipe streaming by writing false to its key; it runs inside a DataStore edit block.
 */
package com.jalvedex.android.ui.player

import androidx.datastore.preferences.core.MutablePreferences
import com.jalvedex.android.constants.UseNewPipeStreamingKey

private fun MutablePreferences.disableNewPipeStreaming() {
    set(UseNewPipeStreamingKey, false)
}
