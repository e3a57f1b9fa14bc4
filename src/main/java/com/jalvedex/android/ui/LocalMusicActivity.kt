/*
 * Hosts the local-music screen in Compose and keeps MusicService bound while the activity is
 * started. Hilt fills the injected fields when the activity is created. onCreate builds the themed
 * content and hands the player connection and the database to the screen through composition
 * locals. onStart binds the service and onStop unbinds it, so the binding spans exactly the
 * started period.
 */
package com.jalvedex.android.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.playback.DownloadUtil
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.MusicServiceConnection
import com.jalvedex.android.ui.screens.LocalMusicScreen
import com.jalvedex.android.utils.SyncUtils
import javax.inject.Inject

/** The local-music screen's activity (the library opens it); Hilt injects what it holds. It plays through the bound MusicService. */
class LocalMusicActivity : Hilt_LocalMusicActivity() {
    @Inject
    lateinit var database: MusicDatabase

    @Inject
    lateinit var downloadUtil: DownloadUtil

    @Inject
    lateinit var syncUtils: SyncUtils

    /**
     * Created once with the activity, so bindService and unbindService receive the same connection
     * object, which unbinding requires.
     */
    private val serviceConnection = MusicServiceConnection(this)

    /** The bound MusicService's connection; null until the service is bound. */
    var playerConnection by serviceConnection::playerConnection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The colour scheme follows the system dark-mode setting, with Material's default
            // light or dark colours.
            MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
                // The provided connection is whatever playerConnection holds at composition, which
                // is null before the service is bound.
                CompositionLocalProvider(LocalPlayerConnection provides playerConnection, LocalDatabase provides database) {
                    // viewModel() scopes the screen's view model to this activity; onBack finishes
                    // the activity.
                    Surface { LocalMusicScreen(viewModel(), onBack = ::finish) }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(Intent(this, MusicService::class.java), serviceConnection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        // Unbinding before super.onStop mirrors binding after super.onStart.
        unbindService(serviceConnection)
        super.onStop()
    }

    companion object {
        /**
         * Builds the intent that opens this activity.
         */
        fun createIntent(context: Context): Intent = Intent(context, LocalMusicActivity::class.java)
    }
}
