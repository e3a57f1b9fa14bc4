package com.jalvedex.android.playback

import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.search

/**
 * Busca no Saavn pelo título limpo, limitada a 5 resultados.
 */
internal suspend fun searchSaavnCleanTitle(
    api: SaavnAPI,
    cleanTitle: String
): Map<String, Any?> = api.search(cleanTitle, 5)
