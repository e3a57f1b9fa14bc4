/*
 * Fetches JSON from the URL that SecureString.xy4 returns and yields its "name" string in a
 * Result, with any thrown error returned as a failure.
 */
package com.jalvedex.android.utils

import com.jalvedex.android.secure.SecureString
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import org.json.JSONObject

object Updater {

    private val httpClient = HttpClient()
    /**
     * Stays -1 until a fetch and parse succeed; then holds the wall-clock millis of the latest
     * success.
     */
    var lastCheckTime: Long = -1
        private set

    suspend fun getLatestVersionName(): Result<String> {
        return try {
            val updateUrl = SecureString.xy4()
            // An empty URL becomes a failure without any request being sent.
            if (updateUrl.isEmpty()) throw Exception("Empty update URL")
            val response = httpClient.get(updateUrl)
            val jsonObject = JSONObject(response.bodyAsText())
            val versionName = jsonObject.getString("name")
            lastCheckTime = System.currentTimeMillis()
            Result.success(versionName)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
