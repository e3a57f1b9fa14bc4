/*
 * Bridges an activity's service binding to Compose. When MusicBinder arrives, a PlayerConnection
 * is built in the activity's lifecycle scope and exposed as observable state, so the UI recomposes
 * when it appears or goes away. On disconnect the connection is disposed and cleared.
 */
package com.jalvedex.android.playback

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope

/** An activity's binding to MusicService: [playerConnection] is the bound service's connection, null until it is bound. */
class MusicServiceConnection(private val activity: ComponentActivity) : ServiceConnection {
    /**
     * Compose state: reading it in a composable recomposes when the service binds or unbinds.
     */
    var playerConnection by mutableStateOf<PlayerConnection?>(null)

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A binder of any other type leaves the connection null.
        if (service is MusicService.MusicBinder) {
            playerConnection = PlayerConnection(activity, service, activity.lifecycleScope)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // The old connection is disposed before it is cleared.
        playerConnection?.dispose()
        playerConnection = null
    }
}
