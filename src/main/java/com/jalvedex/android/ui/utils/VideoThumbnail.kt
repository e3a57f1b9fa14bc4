package com.jalvedex.android.ui.utils

/** Sizes of a video's still image on the YouTube image host. */
enum class ThumbnailQuality(val fileName: String) { MAX_RES("maxresdefault") }

/** The still image of the video with this id (the `youtube.url` setting overrides the image host). */
fun String.toVideoThumbnailUrl(quality: ThumbnailQuality): String =
    "${System.getProperty("youtube.url") ?: "https://i.ytimg.com"}/vi/$this/${quality.fileName}.jpg"
