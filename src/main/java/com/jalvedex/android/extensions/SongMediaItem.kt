package com.jalvedex.android.extensions

import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.models.toMediaMetadata

/** The player item of a library song. */
fun Song.toMediaItem() = toMediaMetadata().toMediaItem()
