package com.jalvedex.android.ui

import android.content.Context
import android.content.Intent
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.playback.DownloadUtil
import com.jalvedex.android.utils.SyncUtils
import javax.inject.Inject

/** The local-music screen's activity (the library opens it); Hilt injects what it holds. */
class LocalMusicActivity : Hilt_LocalMusicActivity() {
    @Inject
    lateinit var database: MusicDatabase

    @Inject
    lateinit var downloadUtil: DownloadUtil

    @Inject
    lateinit var syncUtils: SyncUtils

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LocalMusicActivity::class.java)
    }
}
