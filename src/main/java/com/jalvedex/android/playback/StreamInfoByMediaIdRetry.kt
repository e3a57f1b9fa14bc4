package com.jalvedex.android.playback

import com.jalvedex.android.streaming.NewPipeAudioStreamExtractor

/**
 * Obtém informações de stream via NewPipe pela URL do vídeo do media ID.
 */
internal suspend fun streamInfoByMediaIdRetry(mediaId: String): NewPipeAudioStreamExtractor.AudioStreamInfo? =
    NewPipeAudioStreamExtractor.getBestAudioStream("https://youtube.com/watch?v=${mediaId}").getOrThrow()
