package com.jalvedex.android.playback

import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.search

/**
 * Busca no Saavn pela consulta informada, limitada a 5 resultados.
 */
internal suspend fun searchSaavnPrimary(
    api: SaavnAPI,
    searchQuery1: String
): Map<String, Any?> = api.search(searchQuery1, 5)
