/*
 * Builds an api.php URL from a base (the saavn.url system property can override it), a ctx that
 * defaults to web6dot0, and the query. It sends the request with the shared headers and client,
 * then returns the body or the error as a Result.
 */
package com.jalvedex.android.streamingengines.saavn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

suspend fun SaavnAPI.getResponse(query: String, ctx: String? = null, bypassFilter: Boolean = false): Result<String> = withContext(Dispatchers.IO) {
    try {
        // Without bypassFilter, an &api_version=4 segment is removed, since the base URL already
        // adds one.
        val filteredQuery = if (!bypassFilter) query.replace("&api_version=4", "") else query
        val url = (System.getProperty("saavn.url") ?: "https://www.jiosaavn.com") + (if (ctx != null) "/api.php?_format=json&_marker=0&api_version=4&ctx=$ctx" else "/api.php?_format=json&_marker=0&api_version=4&ctx=web6dot0") + "&" + filteredQuery
        val requestBuilder = Request.Builder().url(url)
        headers.forEach { (key, value) -> requestBuilder.addHeader(key, value) }
        val request = requestBuilder.build()
        val response = client.newCall(request).execute()
        if (response.isSuccessful) {
            val responseBody = response.body?.string() ?: ""
            Result.success(responseBody)
        } else {
            response.body?.string()
            Result.failure(Exception("HTTP Error: ${response.code}"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
