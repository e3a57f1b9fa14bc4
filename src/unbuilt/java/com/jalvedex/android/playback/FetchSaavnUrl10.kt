package com.jalvedex.android.playback

import com.jalvedex.android.streamingengines.saavn.SaavnAPI

/** Fetch Saavn stream URL */
suspend fun fetchSaavnUrl(saavnAPI: SaavnAPI, saavnSongId: String): String? = saavnAPI.getDownloadUrl(saavnSongId)
