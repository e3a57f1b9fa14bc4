package com.jalvedex.android.playback

import java.io.File

/**
 * Busca o arquivo de download pelo media ID.
 */
internal suspend fun lookupDownloadedFile(
    service: MusicService,
    mediaId: String
): File? = service.getDownloadedFile(mediaId)
