package com.jalvedex.android.playback

import android.app.Service
import android.content.Intent
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun MusicService.onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Work runs in a coroutine so START_STICKY is returned immediately without blocking.
        scope.launch {
            // Short initial wait
            delay(100)
            
            // Prevent auto-playback on app start, but allow it for explicit play commands
            val isUserInitiated = intent?.getBooleanExtra("user_initiated", false) ?: false
            val action = intent?.action
            // Widget play/pause and play-from-search count as explicit play commands and are never
            // paused here.
            val isPlayAction = action == "com.jalvedex.android.widget.ACTION_PLAY_PAUSE" ||
                              action == "android.media.action.MEDIA_PLAY_FROM_SEARCH"
            
            // Only prevent auto-play when player has media loaded and is set to play,
            // but don't interfere with explicit play commands
            if (!isUserInitiated && !isPlayAction && player.mediaItemCount > 0 && player.playWhenReady) {
                // Pausing happens only when media is loaded and set to play, so an empty or
                // already paused player is left untouched.
                player.pause()
                player.playWhenReady = false
            }
            
            // Reset auto-playback prevention after a delay
            delay(2000)
            // The flag is reset only if the scope was not cancelled during the 2.1 second wait.
            if (isActive) {
                hasHandledAutoPlaybackPrevention = false
            }
        }
        return Service.START_STICKY
    }
