/*
 * Fetches a JSON body with an HTTP GET on the IO dispatcher and stores each non-empty response in
 * UpdatePrefs. Any failure returns that cached copy instead, which may itself be null: a non-200
 * status, an empty body, an unknown host, a timeout or any other exception. A successful read
 * overwrites the cache before it is returned, so callers get either fresh text or whatever was
 * stored last.
 */
package com.jalvedex.android.utils.update

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HttpFetcher {

    suspend fun fetchJson(url: String, context: Context): String? =
        withContext(Dispatchers.IO) {
            // Declared outside the try so the finally block can disconnect even when setup or
            // reading throws.
            var conn: HttpURLConnection? = null
            try {
                val r = URL(url).openConnection() as HttpURLConnection
                conn = r
                r.requestMethod      = "GET"
                r.connectTimeout     = 10_000
                r.readTimeout        = 10_000
                r.setRequestProperty("Accept",         "application/json")
                r.setRequestProperty("User-Agent",     "JalveDex-UpdateChecker/1.0")
                r.setRequestProperty("Cache-Control",  "no-cache")

                // Only status 200 counts as success, and any other status, including other 2xx
                // codes, falls back to the cache.
                if (r.responseCode == 200) {
                    val body = BufferedReader(InputStreamReader(r.inputStream)).run {
                        val sb = StringBuilder()
                        var line: String?
                        while (readLine().also { line = it } != null) sb.appendLine(line)
                        close()
                        sb.toString()
                    }
                    // The body is trimmed so a blank response does not overwrite a good cache
                    // entry, and the trimmed text is what gets both stored and returned.
                    val trimmed = body.trim()
                    if (trimmed.isNotEmpty()) {
                        UpdatePrefs.saveCachedJson(context, trimmed)
                        trimmed
                    } else {
                        UpdatePrefs.getCachedJson(context)
                    }
                } else {
                    r.errorStream?.let { BufferedReader(InputStreamReader(it)).readText() }
                    UpdatePrefs.getCachedJson(context)
                }
            } catch (e: UnknownHostException) {
                UpdatePrefs.getCachedJson(context)
            } catch (e: SocketTimeoutException) {
                UpdatePrefs.getCachedJson(context)
            } catch (e: Exception) {
                e.printStackTrace()
                UpdatePrefs.getCachedJson(context)
            } finally {
                try { conn?.disconnect() } catch (_: Exception) {}
            }
        }
}
