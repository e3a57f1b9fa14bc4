package com.jalvedex.android.models

import android.net.Uri

/** A song file of the device's music (MediaStore). */
data class LocalSong(
    val id: Long,
    val title: String,
    val artist: String,
    val album: String,
    val duration: Long,
    val uri: Uri,
)
