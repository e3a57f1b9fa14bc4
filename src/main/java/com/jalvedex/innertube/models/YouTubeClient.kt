/*
 * Describes the innertube client a request identifies as and builds the request Context from it.
 * WEB_REMIX is the one predefined client, and DEFAULT refers to that same instance.
 */
package com.jalvedex.innertube.models

/** The innertube client a request names in its "context" (YouTube Music's web player). */
data class YouTubeClient(
    val clientName: String,
    val clientVersion: String,
    val clientId: String,
    val userAgent: String,
) {
    /**
     * hl and gl default to "en" and "US" and are passed to Client gl first; the third Client
     * argument is always null.
     */
    fun toContext(hl: String = "en", gl: String = "US", visitorData: String? = null) =
        Context(client = Context.Client(clientName, clientVersion, null, gl, hl, visitorData))

    companion object {
        val WEB_REMIX = YouTubeClient(
            clientName = "WEB_REMIX",
            clientVersion = "1.20241211.07.00",
            clientId = "67",
            userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0",
        )
        val DEFAULT = WEB_REMIX
    }
}
