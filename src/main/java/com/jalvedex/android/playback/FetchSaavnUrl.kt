package com.jalvedex.android.playback

import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.getDownloadUrl

/** Fetch Saavn stream URL */
suspend fun fetchSaavnUrl(saavnAPI: SaavnAPI, saavnSongId: String): String? = saavnAPI.getDownloadUrl(saavnSongId)
