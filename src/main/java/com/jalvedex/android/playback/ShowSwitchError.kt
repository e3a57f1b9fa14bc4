/*
 * Shows a short toast for an exception raised while switching streaming engines, posted to the
 * main looper so any caller can use it.
 */
package com.jalvedex.android.playback

import android.os.Handler
import android.os.Looper
import android.widget.Toast

internal suspend fun MusicService.showSwitchError(e: Exception): Boolean {
    return Handler(Looper.getMainLooper()).post {
        // The message is cut to 50 characters; a null message shows as "null".
        Toast.makeText(this, "❌ Error: ${e.message?.take(50)}", Toast.LENGTH_SHORT).show()
    }
}
