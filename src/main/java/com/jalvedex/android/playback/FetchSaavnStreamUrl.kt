package com.jalvedex.android.playback

import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.getDownloadUrl

/**
 * 📡 Fetch Saavn stream URL using Saavn song ID
 */
suspend fun fetchSaavnStreamUrl(saavnAPI: SaavnAPI, saavnSongId: String): String? = saavnAPI.getDownloadUrl(saavnSongId)
