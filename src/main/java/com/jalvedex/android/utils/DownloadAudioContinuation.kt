package com.jalvedex.android.utils

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the audio download lambda on the IO dispatcher and hands back its result
internal suspend fun downloadAudioInBackground(
    title: String,
    url: String,
    context: Context,
    callback: (Long) -> Unit
): Result<Long> = withContext(Dispatchers.IO) {
    // Network and page fetching block, so the whole lambda runs on IO; failures come back inside
    // the Result rather than being thrown.
    DownloadAudioLambda(title, url, context, callback).invokeSuspend()
}
