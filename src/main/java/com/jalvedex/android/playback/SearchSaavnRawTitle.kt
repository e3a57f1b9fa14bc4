package com.jalvedex.android.playback

import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.search

/**
 * Busca no Saavn pelo título bruto, limitada a 5 resultados.
 */
internal suspend fun searchSaavnRawTitle(
    api: SaavnAPI,
    rawTitle: String
): Map<String, Any?> = api.search(rawTitle, 5)
