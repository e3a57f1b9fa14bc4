package com.jalvedex.android.utils

import android.webkit.MimeTypeMap

/**
 * Lowercases the extension first, so "MP4" and "mp4" give the same answer; null stays null.
 */
object FileUtilities {
    /** The mime type of a file extension such as "mp4", or null when unknown. */
    fun getMimeType(extension: String?): String? =
        extension?.lowercase()?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
}
