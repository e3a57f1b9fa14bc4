/*
 * Fetches JSON from the URL returned by SecureString.xy4 on the IO dispatcher and, when a response
 * arrives, hands it to UpdateData.parse.
 */
package com.jalvedex.android.utils.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalvedex.android.secure.SecureString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val url = SecureString.xy4()
            val response = HttpFetcher.fetchJson(url, applicationContext)
            response?.let {
                UpdateData.parse(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Success is returned even after an exception or a null response, so WorkManager does not
        // retry a failed check.
        Result.success()
    }

    companion object
}
