package com.jalvedex.android.playback

import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.getDownloadUrl

/** Fetch Saavn stream URL for the given Saavn song ID */
suspend fun fetchSaavnSongUrl(saavnAPI: SaavnAPI, saavnSongId: String): String? = saavnAPI.getDownloadUrl(saavnSongId)
