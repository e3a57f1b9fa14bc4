package com.jalvedex.android.playback

import com.jalvedex.android.streamingengines.saavn.SaavnAPI

/** Fetch Saavn stream URL for the given Saavn song ID */
suspend fun fetchSaavnSongUrl(saavnAPI: SaavnAPI, saavnSongId: String): String? = saavnAPI.getDownloadUrl(saavnSongId)
