/*
 * Shows a short toast naming the streaming engine the service could not switch to, posted to the
 * main looper from any calling thread.
 */
package com.jalvedex.android.playback

import android.os.Handler
import android.os.Looper
import android.widget.Toast

internal suspend fun MusicService.showSwitchFailure(targetEngine: String): Boolean {
    // Toasts need the main thread; the returned Boolean only says whether the post was queued.
    return Handler(Looper.getMainLooper()).post {
        Toast.makeText(this, "⚠️ Failed to switch to $targetEngine", Toast.LENGTH_SHORT).show()
    }
}
