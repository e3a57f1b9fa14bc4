package com.jalvedex.android.utils

/**
 * Utility object for handling offline thumbnails
 */
object OfflineThumbnailUtil
